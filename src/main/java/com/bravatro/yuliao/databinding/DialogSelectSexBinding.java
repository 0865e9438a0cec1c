/*
 * Holds typed references to the sex-choice dialog's root layout and its five child views, so
 * callers need no lookups by id. Either inflate overload loads the dialog_select_sex layout and
 * passes the root to bind. bind finds every child by id and throws as soon as one is missing. The
 * fields are final, so a binding always points at the same views for its whole life.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivManChoose;

  @NonNull
  public final AppCompatImageView ivWomanChoose;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvMan;

  @NonNull
  public final BLTextView tvWoman;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * non-null.
   */
  private DialogSelectSexBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivManChoose, @NonNull AppCompatImageView ivWomanChoose,
      @NonNull BLTextView tvCancel, @NonNull BLTextView tvMan, @NonNull BLTextView tvWoman) {
    this.rootView = rootView;
    this.ivManChoose = ivManChoose;
    this.ivWomanChoose = ivWomanChoose;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root can be added by hand below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each step sets id before its check, so a break leaves id naming the first view not found;
    // the order is fixed, so if both tv_man and tv_woman are absent, only tv_man is reported.
    missingId: {
      id = R.id.iv_man_choose;
      AppCompatImageView ivManChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivManChoose == null) {
        break missingId;
      }

      id = R.id.iv_woman_choose;
      AppCompatImageView ivWomanChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivWomanChoose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      BLTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      BLTextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a BLConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogSelectSexBinding((BLConstraintLayout) rootView, ivManChoose, ivWomanChoose,
          tvCancel, tvMan, tvWoman);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
