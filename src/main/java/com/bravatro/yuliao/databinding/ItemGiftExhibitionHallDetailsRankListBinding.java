/*
 * Holds typed references to the seven child views of the
 * item_gift_exhibition_hall_details_rank_list layout: an avatar, two image views and four text
 * views under a ConstraintLayout root. Callers either inflate the layout, optionally adding it to
 * a parent, or pass an already inflated view to bind. Both paths end in bind, which resolves every
 * child by id and fails with a NullPointerException that names the first id it did not find.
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

import com.noober.background.view.BLImageView;
import com.bravatro.yuliao.R;

public final class ItemGiftExhibitionHallDetailsRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNaming;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Receives the root and each child after bind has checked it is non-null; no lookup happens
   * after construction.
   */
  private ItemGiftExhibitionHallDetailsRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView ivAvatar, @NonNull AppCompatImageView ivNaming,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNaming = ivNaming;
    this.ivRank = ivRank;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftExhibitionHallDetailsRankListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftExhibitionHallDetailsRankListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached. Attaching, when requested, is a separate addView call,
    // so bind still receives the inflated row itself.
    View root = inflater.inflate(R.layout.item_gift_exhibition_hall_details_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftExhibitionHallDetailsRankListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves id at that child's id before breaking out, and the message after
    // the block reports that id.
    missingId: {
      id = R.id.iv_avatar;
      BLImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_naming;
      AppCompatImageView ivNaming = ViewBindings.findChildViewById(rootView, id);
      if (ivNaming == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemGiftExhibitionHallDetailsRankListBinding((ConstraintLayout) rootView, ivAvatar,
          ivNaming, ivRank, tvNickname, tvNumber, tvRank, tvTime);
    }
    // For example, a missing tv_rank produces the fixed message text followed by tv_rank's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
