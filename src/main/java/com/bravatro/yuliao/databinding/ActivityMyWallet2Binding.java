/*
 * Gives typed access to the views of the activity_my_wallet2 layout: a LinearLayout root with 14 id
 * views (11 TextViews, 2 ConstraintLayouts, 1 TitleBar). Both inflate overloads end in bind, which
 * looks up each child by id and builds the binding only when all are found; a missing child raises
 * an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

/**
 * Holds direct references to the layout's views, found once in bind, with no observable state and
 * no rebind step.
 */
public final class ActivityMyWallet2Binding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so binding a view whose root is another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondDetail;

  @NonNull
  public final TextView tvExchangeDiamond;

  @NonNull
  public final TextView tvExchangeIntegral;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldDetail;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvMaskIntegral;

  @NonNull
  public final TextView tvMaskIntegralDetail;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Only bind calls this, and only after all 14 lookups succeeded, so no field of a built binding
   * is null.
   */
  private ActivityMyWallet2Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCoin,
      @NonNull ConstraintLayout clDiamond, @NonNull TitleBar layoutTitle,
      @NonNull TextView tvDiamond, @NonNull TextView tvDiamondDetail,
      @NonNull TextView tvExchangeDiamond, @NonNull TextView tvExchangeIntegral,
      @NonNull TextView tvGold, @NonNull TextView tvGoldDetail, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralDetail, @NonNull TextView tvMaskIntegral,
      @NonNull TextView tvMaskIntegralDetail, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.clDiamond = clDiamond;
    this.layoutTitle = layoutTitle;
    this.tvDiamond = tvDiamond;
    this.tvDiamondDetail = tvDiamondDetail;
    this.tvExchangeDiamond = tvExchangeDiamond;
    this.tvExchangeIntegral = tvExchangeIntegral;
    this.tvGold = tvGold;
    this.tvGoldDetail = tvGoldDetail;
    this.tvIntegral = tvIntegral;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvMaskIntegral = tvMaskIntegral;
    this.tvMaskIntegralDetail = tvMaskIntegralDetail;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWallet2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and the caller must add getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWallet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; the parent is still passed so the root's layout params are
    // resolved against it.
    View root = inflater.inflate(R.layout.activity_my_wallet2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since the root is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWallet2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any lookup that returns null breaks out of this block with id still holding that view's id;
    // when several views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.cl_coin;
      // findChildViewById searches below rootView, so a view with this id must sit inside the
      // root, not be the root itself.
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.cl_diamond;
      ConstraintLayout clDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clDiamond == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_detail;
      TextView tvDiamondDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDetail == null) {
        break missingId;
      }

      id = R.id.tv_exchange_diamond;
      TextView tvExchangeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDiamond == null) {
        break missingId;
      }

      id = R.id.tv_exchange_integral;
      TextView tvExchangeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeIntegral == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_detail;
      TextView tvGoldDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDetail == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_detail;
      TextView tvIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tv_mask_integral;
      TextView tvMaskIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mask_integral_detail;
      TextView tvMaskIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only when every one of the 14 lookups above found its view.
      return new ActivityMyWallet2Binding((LinearLayout) rootView, clCoin, clDiamond, layoutTitle,
          tvDiamond, tvDiamondDetail, tvExchangeDiamond, tvExchangeIntegral, tvGold, tvGoldDetail,
          tvIntegral, tvIntegralDetail, tvMaskIntegral, tvMaskIntegralDetail, tvRecharge);
    }
    // getResourceName turns the id into its full resource name, such as a package, then
    // id/tv_recharge, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
