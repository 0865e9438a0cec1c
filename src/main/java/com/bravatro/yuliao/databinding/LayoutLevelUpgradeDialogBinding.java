/*
 * Binds the layout_level_upgrade_dialog layout to four typed child views: an avatar, a background
 * image, a level icon and a nickname text. inflate always hands its root to bind, which finds each
 * child by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class LayoutLevelUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avAvatar;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView tvNick;

  private LayoutLevelUpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avAvatar, @NonNull ImageView ivDialogBg,
      @NonNull ImageView ivLevelIcon, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.ivDialogBg = ivDialogBg;
    this.ivLevelIcon = ivLevelIcon;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets LayoutParams match the parent type; a true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_level_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelUpgradeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Unlike a root-as-field binding, every field here comes from an ID lookup; the root is only
      // cast when the binding is built.
      id = R.id.av_avatar;
      CircleImageView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dialog_bg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed, so a root of the
      // wrong type throws ClassCastException rather than the missing-view exception.
      return new LayoutLevelUpgradeDialogBinding((ConstraintLayout) rootView, avAvatar, ivDialogBg,
          ivLevelIcon, tvNick);
    }
    // id holds the last ID tried, the one whose lookup returned null; e.g. if only tv_nick is
    // absent, the message names tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
