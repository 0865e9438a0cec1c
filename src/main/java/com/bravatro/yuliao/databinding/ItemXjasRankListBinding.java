/*
 * Wraps the item_xjas_rank_list layout in typed fields: an avatar, an image, a linear container
 * and four text views under a BLConstraintLayout root. inflate creates the tree and always ends in
 * bind. bind resolves the seven children in declaration order and returns a holder only when every
 * one is found. Otherwise it throws with the resource name of the first missing id. Nothing is
 * shared between instances; each binding keeps only the views it was built from.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.bravatro.yuliao.R;

public final class ItemXjasRankListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemXjasRankListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLImageView ivAvatar, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayoutCompat ll1, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvGiftNum, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXjasRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXjasRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent is used only to create
    // LayoutParams, and the addView below does the attaching. For that reason a true flag with a
    // null parent cannot work.
    View root = inflater.inflate(R.layout.item_xjas_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXjasRankListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so a break leaves it on the failing view. For example,
    // if ll_1 is missing, the avatar and image lookups have passed and the error names ll_1.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The lookup covers only descendants of rootView, so iv_avatar must sit on a child, not on
      // the root.
      BLImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Each result is assigned to the declared widget type. If the layout puts a different class
      // under this id, the cast inside the generic lookup fails with ClassCastException rather
      // than returning null.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout. The cast is the only check on the root's type.
      return new ItemXjasRankListBinding((BLConstraintLayout) rootView, ivAvatar, ivImage, ll1,
          tvGiftName, tvGiftNum, tvName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
