/*
 * Holds typed references to the views of the recommended-user list item, so callers avoid repeated
 * id lookups. Both inflate overloads end in bind, which finds every child by id and builds the
 * holder through the private constructor. bind fails fast when any view is absent, so a returned
 * instance always holds all five views non-null.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.RImageView;

public final class ItemRecentContactRecommendedUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final View viewBg;

  private ItemRecentContactRecommendedUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAnim, @NonNull RImageView ivAvatar,
      @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView tvNick, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvNick = tvNick;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactRecommendedUserListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactRecommendedUserListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so parent only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_contact_recommended_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactRecommendedUserListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id names the first missing view
    // and the later views are never searched.
    missingId: {
      id = R.id.iv_anim;
      AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecentContactRecommendedUserListBinding((ConstraintLayout) rootView, ivAnim,
          ivAvatar, ivSex, tvNick, viewBg);
    }
    // Turns the failing id into its resource name for the message; for example, if only iv_sex is
    // missing, the message ends with a name ending in id/iv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
