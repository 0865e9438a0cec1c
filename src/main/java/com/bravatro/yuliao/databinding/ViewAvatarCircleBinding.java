/*
 * Binds the view_avatar_circle layout, which uses the same five child ids as view_avatar. The one
 * difference is that tv_live_tip is an AppCompatImageView here, not a text view. A caller gets an
 * instance from either inflate overload or from bind, which verifies all five children before
 * constructing it and throws on the first missing id. The fields are final and set once, so each
 * binding belongs to one inflated tree.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.RImageView;

public final class ViewAvatarCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final RView ivUserOnline;

  /**
   * Holds an AppCompatImageView despite its name, so code written against ViewAvatarBinding's
   * BLTextView of the same name does not carry over.
   */
  @NonNull
  public final AppCompatImageView tvLiveTip;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ViewAvatarCircleBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivAvatar,
      @NonNull ImageView ivHeadWear, @NonNull ImageView ivLiveIcon, @NonNull RView ivUserOnline,
      @NonNull AppCompatImageView tvLiveTip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHeadWear = ivHeadWear;
    this.ivLiveIcon = ivLiveIcon;
    this.ivUserOnline = ivUserOnline;
    this.tvLiveTip = tvLiveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards if asked; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_avatar_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarCircleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one overwrites id first, so a failure leaves id
      // pointing at the view just tried.
      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      ImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_online;
      RView ivUserOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnline == null) {
        break missingId;
      }

      id = R.id.tv_live_tip;
      // If the layout holds a non-image view under tv_live_tip, this assignment throws a
      // ClassCastException instead of producing the missing-view error.
      AppCompatImageView tvLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ViewAvatarCircleBinding((ConstraintLayout) rootView, ivAvatar, ivHeadWear,
          ivLiveIcon, ivUserOnline, tvLiveTip);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
