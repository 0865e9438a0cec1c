/*
 * Binds a dialog layout with a GridView, three image views and a text view to typed fields. The
 * inflate overloads inflate the layout and hand it to bind. bind finds each child by id in a fixed
 * order, throws naming the first id it cannot find, and otherwise returns a binding whose root is
 * the given view cast to ConstraintLayout.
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

public final class DialogSuperFactoryResultBinding implements ViewBinding {
  /**
   * The root given to bind, and the view getRoot hands back for showing the dialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A framework GridView found by R.id.grid_view, checked first in bind. Like the other public
   * fields, it is final and never null.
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
  public final AppCompatTextView tvTotalPrice;

  /**
   * Called only from bind once all five lookups have succeeded. Three parameters are
   * AppCompatImageView, so the call must keep ivBg, ivClose and ivContinue in this order.
   */
  private DialogSuperFactoryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivContinue,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperFactoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperFactoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with the parent used only for layout params. addView then
    // attaches when requested, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_super_factory_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperFactoryResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before the search, so breaking out leaves the exact id that was
    // missing. Lookups after the first gap never run.
    missingId: {
      id = R.id.grid_view;
      // The lookup's generic cast means a non-GridView carrying this id throws ClassCastException
      // instead of the missing-view error.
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

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root other than a ConstraintLayout
      // throws ClassCastException here.
      return new DialogSuperFactoryResultBinding((ConstraintLayout) rootView, gridView, ivBg,
          ivClose, ivContinue, tvTotalPrice);
    }
    // Example: if iv_continue is absent, the first three lookups pass, id holds R.id.iv_continue,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
