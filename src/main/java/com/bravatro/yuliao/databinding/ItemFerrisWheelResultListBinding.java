/*
 * Binds the item_ferris_wheel_result_list row: one gift image and three gift text views under a
 * ConstraintLayout root. inflate inflates the row unattached, adds it to the parent only when
 * attachToParent is true, and passes it to bind. bind resolves each child by id within the row and
 * rejects a layout lacking any of them with a NullPointerException that names the id. As a result,
 * every field set in the private constructor is non-null.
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

public final class ItemFerrisWheelResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  /**
   * Typed as AppCompatTextView here, although the rank list row types its tv_gift_price as
   * BLTextView; each binding casts only the view found in its own layout.
   */
  @NonNull
  public final AppCompatTextView tvGiftPrice;

  private ItemFerrisWheelResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvGiftNum, @NonNull AppCompatTextView tvGiftPrice) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisWheelResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching, so the row carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWheelResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate would return the parent; the row is
    // attached by hand below, so bind gets the row itself.
    View root = inflater.inflate(R.layout.item_ferris_wheel_result_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWheelResultListBinding bind(@NonNull View rootView) {
    // Lookup order is iv_gift, then tv_gift_name, tv_gift_num and tv_gift_price. The first id that
    // is missing ends bind, and its name goes into the exception.
    int iv_gift = R.id.iv_gift;

    AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, iv_gift);
    if (ivGift == null) {
      String missingId = rootView.getResources().getResourceName(iv_gift);
      // Failing with the resource name means no binding with a missing view is ever returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_gift_name = R.id.tv_gift_name;

    AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, tv_gift_name);
    if (tvGiftName == null) {
      String missingId = rootView.getResources().getResourceName(tv_gift_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_gift_num = R.id.tv_gift_num;

    AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, tv_gift_num);
    if (tvGiftNum == null) {
      String missingId = rootView.getResources().getResourceName(tv_gift_num);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_gift_price = R.id.tv_gift_price;

    AppCompatTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, tv_gift_price);
    if (tvGiftPrice == null) {
      String missingId = rootView.getResources().getResourceName(tv_gift_price);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the bound view's root is not a ConstraintLayout.
    return new ItemFerrisWheelResultListBinding((ConstraintLayout) rootView, ivGift, tvGiftName,
        tvGiftNum, tvGiftPrice);
  }
}
