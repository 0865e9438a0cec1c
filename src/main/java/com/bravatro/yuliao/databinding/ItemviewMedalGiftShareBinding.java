/*
 * Gives typed access to the itemview_medal_gift_share layout: one gift image and one
 * AppCompatTextView, under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind returns a holder only when both children are found, and otherwise throws with the
 * missing id's name.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemviewMedalGiftShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final AppCompatTextView tvGiftName;

  private ItemviewMedalGiftShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull AppCompatTextView tvGiftName) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewMedalGiftShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewMedalGiftShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by addView below, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_medal_gift_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewMedalGiftShareBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names whichever of the two views was
    // absent first.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      // The view under tv_gift_name must be an AppCompatTextView. A plain TextView under this id
      // would fail the cast inside the generic lookup.
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemviewMedalGiftShareBinding((ConstraintLayout) rootView, ivGift, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
