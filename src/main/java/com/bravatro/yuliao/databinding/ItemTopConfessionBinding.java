/*
 * Holds typed references to the seven child views of the item_top_confession layout, whose root is
 * a ConstraintLayout. inflate builds the layout and passes the root to bind, which looks up each
 * view by id in a fixed order and creates the instance only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id. Callers then read the public final
 * fields directly, and nothing here changes view contents.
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
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemTopConfessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGiftPic;

  @NonNull
  public final CircleImageView ivLeftAvatar;

  @NonNull
  public final CircleImageView ivRightAvatar;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvLeftName;

  @NonNull
  public final AppCompatTextView tvRightName;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemTopConfessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGiftPic, @NonNull CircleImageView ivLeftAvatar,
      @NonNull CircleImageView ivRightAvatar, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvLeftName, @NonNull AppCompatTextView tvRightName,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ivGiftPic = ivGiftPic;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.tvGiftName = tvGiftName;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopConfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopConfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_top_confession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopConfessionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this labelled block it still holds the
    // id that was not found. Example: if iv_gift_pic exists but iv_left_avatar does not, the
    // message names iv_left_avatar, and the later views are never searched.
    missingId: {
      id = R.id.iv_gift_pic;
      AppCompatImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar;
      CircleImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      CircleImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      AppCompatTextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      AppCompatTextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ItemTopConfessionBinding((ConstraintLayout) rootView, ivGiftPic, ivLeftAvatar,
          ivRightAvatar, tvGiftName, tvLeftName, tvRightName, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
