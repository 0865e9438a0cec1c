/*
 * Binds the view_avatar layout: a rounded avatar image, a head-wear overlay, a live icon, an
 * online indicator and a live-tip label. Inflation through either inflate overload, or a direct
 * call to bind, yields an instance with all five views present. bind checks the ids in order and
 * throws at the first one it cannot find, so callers never need null checks on the fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.RImageView;

public final class ViewAvatarBinding implements ViewBinding {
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
   * A BLTextView in this layout, unlike the field of the same name in ViewAvatarCircleBinding.
   */
  @NonNull
  public final BLTextView tvLiveTip;

  private ViewAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivAvatar,
      @NonNull ImageView ivHeadWear, @NonNull ImageView ivLiveIcon, @NonNull RView ivUserOnline,
      @NonNull BLTextView tvLiveTip) {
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
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflated view, not the parent, is the root passed to bind; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The lookup is typed by the variable: a view that exists under this id but is not an
      // RImageView fails with a ClassCastException, not the missing-view message.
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
      BLTextView tvLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTip == null) {
        break missingId;
      }

      // The root of view_avatar must be a ConstraintLayout for this cast to pass.
      return new ViewAvatarBinding((ConstraintLayout) rootView, ivAvatar, ivHeadWear, ivLiveIcon,
          ivUserOnline, tvLiveTip);
    }
    // Reached only through a break; for example, if only iv_user_online is absent, the first three
    // lookups succeed and the message names iv_user_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
