/*
 * Looks up the children of a gift wall list item under a ConstraintLayout root and keeps them in
 * final fields. These are a background frame, a gift image, name and count texts, and a drop area
 * with its image and text. inflate builds the tree and passes it to bind. bind finds each child
 * once and either returns the binding or throws naming the first missing id. The root is held
 * twice, once privately for getRoot and once in a public field, and both hold the same view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class ListItemGiftWallInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BLFrameLayout bgImage;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final DMTextView giftNum;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final ConstraintLayout rlDrop;

  /**
   * Set from the root itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDrop;

  /**
   * Only stores references; the first and seventh arguments are the same view when called from
   * bind, which is the only caller.
   */
  private ListItemGiftWallInfoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull BLFrameLayout bgImage, @NonNull ImageView giftImg, @NonNull TextView giftName,
      @NonNull DMTextView giftNum, @NonNull AppCompatImageView ivDrop,
      @NonNull ConstraintLayout rlDrop, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDrop) {
    this.rootView_ = rootView_;
    this.bgImage = bgImage;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.ivDrop = ivDrop;
    this.rlDrop = rlDrop;
    this.rootView = rootView;
    this.tvDrop = tvDrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListItemGiftWallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftWallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to addView so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.list_item_gift_wall_info, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftWallInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so a break carries the missing child's id out of this
    // block to the error below.
    missingId: {
      id = R.id.bg_image;
      BLFrameLayout bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_num;
      DMTextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.rl_drop;
      ConstraintLayout rlDrop = ViewBindings.findChildViewById(rootView, id);
      if (rlDrop == null) {
        break missingId;
      }

      // No id is set for this step because the root is cast rather than looked up; it cannot
      // break, but a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_drop;
      TextView tvDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      // The root goes in twice, as rootView_ for getRoot and as rootLayout for the public rootView
      // field, so both name one view.
      return new ListItemGiftWallInfoBinding((ConstraintLayout) rootView, bgImage, giftImg,
          giftName, giftNum, ivDrop, rlDrop, rootLayout, tvDrop);
    }
    // Reached only after a break; the message uses the resource name of id, e.g. a missing tv_drop
    // is reported after all six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
