/*
 * Binds the dialog_new_year_day_activity_obtained layout, a ConstraintLayout holding two
 * guidelines, four images and a number text. The inflate overloads inflate the layout detached,
 * optionally add it to the given parent, and always finish in bind. bind looks up all seven
 * children by id in a fixed order and builds the binding only if every one is present. Otherwise
 * it reports the first missing id through a NullPointerException. Once built, the binding keeps
 * the same view references for its lifetime.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class DialogNewYearDayActivityObtainedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivBg1;

  @NonNull
  public final AppCompatImageView ivBg2;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final BLTextView tvNum;

  private DialogNewYearDayActivityObtainedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivBg1, @NonNull AppCompatImageView ivBg2,
      @NonNull AppCompatImageView ivConfirm, @NonNull AppCompatImageView ivIcon,
      @NonNull BLTextView tvNum) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivConfirm = ivConfirm;
    this.ivIcon = ivIcon;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewYearDayActivityObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout parameters are left unresolved until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearDayActivityObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root returned by bind is always the layout's own view.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_new_year_day_activity_obtained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewYearDayActivityObtainedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Seven lookups run one after another. Each one overwrites id before searching, so after a
      // break, id names the child that was not found.
      id = R.id.guideline1;
      // Guidelines are looked up like any other child, so a layout without guideline1 fails
      // binding even though a guideline draws nothing.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      AppCompatImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      AppCompatImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      BLTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views. rootView must be a
      // ConstraintLayout, or the cast throws.
      return new DialogNewYearDayActivityObtainedBinding((ConstraintLayout) rootView, guideline1,
          guideline2, ivBg1, ivBg2, ivConfirm, ivIcon, tvNum);
    }
    // For example, if ivBg1 and ivBg2 are found but iv_confirm is not, id is R.id.iv_confirm, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
