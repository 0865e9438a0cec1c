/*
 * Gives typed access to the eight child views of the item_alchemy_choose_gift_list layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every child by id once and stores each one in a final field, so callers read the public
 * fields instead of searching the tree again. Construction succeeds only when all eight views are
 * present, so a built instance never holds a null view.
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

import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;

public final class ItemAlchemyChooseGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivGiftImage;

  @NonNull
  public final AppCompatImageView ivReduction;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftPrice;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final BLView viewBg;

  private ItemAlchemyChooseGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivGiftImage,
      @NonNull AppCompatImageView ivReduction, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvGiftPrice, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTotalNum, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGiftImage = ivGiftImage;
    this.ivReduction = ivReduction;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvNumber = tvNumber;
    this.tvTotalNum = tvTotalNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlchemyChooseGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_* attributes have no
    // parent to produce LayoutParams from. The caller must attach and size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlchemyChooseGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies LayoutParams.
    // Attaching happens in the next step instead, which is why attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_alchemy_choose_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlchemyChooseGiftListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only that one id is reported. If
    // iv_add is found but iv_gift_image is not, the block exits with id set to R.id.iv_gift_image,
    // and the six later views are never searched.
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_gift_image;
      AppCompatImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.iv_reduction;
      AppCompatImageView ivReduction = ViewBindings.findChildViewById(rootView, id);
      if (ivReduction == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      AppCompatTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another class throws
      // ClassCastException.
      return new ItemAlchemyChooseGiftListBinding((ConstraintLayout) rootView, ivAdd, ivGiftImage,
          ivReduction, tvGiftName, tvGiftPrice, tvNumber, tvTotalNum, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
