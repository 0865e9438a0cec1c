/*
 * Holds typed references to the eight child views of the item_gift_exhibition_hall_list layout: a
 * GiftNamingStarView, a ProgressBar, three image views and three text views under a
 * ConstraintLayout root. Both inflate overloads lead into bind. bind resolves the children by id
 * in a fixed order and builds the binding only when all of them exist. Otherwise it throws with
 * the name of the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.GiftNamingStarView;

public final class ItemGiftExhibitionHallListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns a generic type, so a view with this id but a different class fails
   * with ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final GiftNamingStarView giftNamingStarView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final AppCompatImageView ivNamingAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvNamingNickname;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * The constructor is private; its only caller is bind, which guarantees that no argument is
   * null.
   */
  private ItemGiftExhibitionHallListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftNamingStarView giftNamingStarView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivGiftIcon, @NonNull AppCompatImageView ivNamingAvatar,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvNamingNickname, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.giftNamingStarView = giftNamingStarView;
    this.ivBg = ivBg;
    this.ivGiftIcon = ivGiftIcon;
    this.ivNamingAvatar = ivNamingAvatar;
    this.progressBar = progressBar;
    this.tvGiftName = tvGiftName;
    this.tvNamingNickname = tvNamingNickname;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftExhibitionHallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftExhibitionHallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching happens afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_exhibition_hall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftExhibitionHallListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Normal completion returns from inside the block, so only a break reaches the code after it.
    missingId: {
      id = R.id.giftNamingStarView;
      GiftNamingStarView giftNamingStarView = ViewBindings.findChildViewById(rootView, id);
      if (giftNamingStarView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      AppCompatImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_naming_avatar;
      AppCompatImageView ivNamingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNamingAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_naming_nickname;
      AppCompatTextView tvNamingNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingNickname == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout even after all eight children were
      // found.
      return new ItemGiftExhibitionHallListBinding((ConstraintLayout) rootView, giftNamingStarView,
          ivBg, ivGiftIcon, ivNamingAvatar, progressBar, tvGiftName, tvNamingNickname, tvNumber);
    }
    // id still holds the failed lookup's id here, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
