/*
 * Holds direct references to the views of one author wish banner item: an avatar image inside its
 * container, an icon, a tip line and a title. A caller gets an instance by inflating the layout
 * through an inflate overload or by passing an existing row to bind. Either path resolves all five
 * child views exactly once. The banner's root is a ConstraintLayout, which getRoot returns for the
 * caller to place in a list or container.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

public final class ItemAuthorWishBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * This is the container that the avatar view sits in, and it is bound separately, so callers can
   * show, hide or size the whole avatar area independently of the image.
   */
  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAuthorWishBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivIcon,
      @NonNull RelativeLayout layoutAvatar, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.layoutAvatar = layoutAvatar;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorWishBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorWishBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here; attaching happens in the next step,
    // and only when asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_author_wish_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorWishBannerBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // The lookups run in a fixed order: iv_avatar, iv_icon, layout_avatar, tv_tip, tv_title. The
    // first one found null aborts the block. For example, if both tv_tip and tv_title are absent,
    // only tv_tip appears in the error, because id is never advanced past it.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a layout whose root is not
      // a ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new ItemAuthorWishBannerBinding((ConstraintLayout) rootView, ivAvatar, ivIcon,
          layoutAvatar, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
