/*
 * Binds item_home_hall_right: a round avatar, charm-level and user-level icons, and content and
 * user-name texts inside a LinearLayout root. inflate creates the layout and calls bind. bind
 * finds every child by ID and throws on the first one missing, so a returned binding always has
 * all five views. It uses the same IDs and order as ItemHomeHallLeftBinding, differing only in the
 * layout resource it inflates.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemHomeHallRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView ivCharmLevel;

  @NonNull
  public final AppCompatImageView ivUserLevel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  private ItemHomeHallRightBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull AppCompatImageView ivCharmLevel,
      @NonNull AppCompatImageView ivUserLevel, @NonNull TextView tvContent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivUserLevel = ivUserLevel;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHallRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHallRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The next lines attach the view themselves, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_hall_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHallRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id always holds the ID of the lookup just tried, so after a break it names the missing view.
    // For example, a layout lacking tv_content fails with tv_content, even if tv_user_name is also
    // absent.
    missingId: {
      id = R.id.civ_avatar;
      // The generic lookup's result is cast on assignment. A view with this ID of a different
      // class throws ClassCastException instead of being reported as missing.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      AppCompatImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      AppCompatImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // five children were found.
      return new ItemHomeHallRightBinding((LinearLayout) rootView, civAvatar, ivCharmLevel,
          ivUserLevel, tvContent, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
