/*
 * Binds the dialog_ferris_wheel_result layout: a GridView, four image views and a text view whose
 * name mentions a total price, under a ConstraintLayout root. inflate builds the tree and hands
 * its root to bind; bind searches the descendants for each id and calls the private constructor
 * only once all six are found. The binding holds plain references and adds no listeners or state,
 * so wiring the views is left to its caller.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/**
 * 摩天轮-抽奖结果页面
 *
 */
public final class DialogFerrisWheelResultBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the six public fields are views inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain android.widget.GridView; the binding gives it no adapter, so it shows nothing until
   * one is set.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivContinue;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private DialogFerrisWheelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivContinue,
      @NonNull AppCompatImageView ivTitle, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.ivTitle = ivTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with null parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is the new root that bind needs; when parent
    // is non-null it still supplies layout params. addView runs only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ferris_wheel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from gridView to tv_total_price; the first null breaks out with id holding that
    // view's id, so one throw covers every missing view.
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      AppCompatImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The only text view in this layout, checked last, so it is named in an error only when the
      // five views before it were all found.
      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Casting rootView means bind also fails, with ClassCastException, when the ids exist but
      // the root is some other view group.
      return new DialogFerrisWheelResultBinding((ConstraintLayout) rootView, gridView, ivBg, ivClose,
          ivContinue, ivTitle, tvTotalPrice);
    }
    // Converts id to its resource name so the message identifies the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
