/*
 * Gives typed access to the views of the dialog_kw_prophet_inspection layout: a LinearLayout root
 * with 11 id views (3 ImageViews, 3 TextViews, 2 ConstraintLayouts, 1 CircleImageView and others).
 * Both inflate overloads end in bind, which looks up each child by id and builds the binding only
 * when all are found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

/**
 * Each call to bind or inflate builds a new instance that only holds references to views already
 * in the tree; no other state is kept, so the view tree must outlive any use of these fields.
 */
public final class DialogKwProphetInspectionBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root it is given; a root of another type fails
   * with a ClassCastException, but only after all 11 child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ConstraintLayout clLayout2;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel1;

  @NonNull
  public final ImageView ivConfirm1;

  @NonNull
  public final ImageView ivConfirm2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent1;

  /**
   * Unlike the other text fields this one is an AppCompatTextView, so the generic lookup in bind
   * casts to that type and a plain TextView under tv_content2 would fail at that assignment.
   */
  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so bind is the only way to create an instance and the non-null checks cannot be
   * skipped.
   */
  private DialogKwProphetInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLayout1, @NonNull ConstraintLayout clLayout2,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCancel1,
      @NonNull ImageView ivConfirm1, @NonNull ImageView ivConfirm2,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent1,
      @NonNull AppCompatTextView tvContent2, @NonNull TextView tvCountdown,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.clLayout1 = clLayout1;
    this.clLayout2 = clLayout2;
    this.ivAvatar = ivAvatar;
    this.ivCancel1 = ivCancel1;
    this.ivConfirm1 = ivConfirm1;
    this.ivConfirm2 = ivConfirm2;
    this.recyclerView = recyclerView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvCountdown = tvCountdown;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static DialogKwProphetInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKwProphetInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the return value is
    // the layout root; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_kw_prophet_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root is already in the parent when the child lookups
    // start.
    return bind(root);
  }

  @NonNull
  public static DialogKwProphetInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the id it was looking for, so the
    // message after the block names the first missing view in lookup order.
    missingId: {
      // Order matters for the message: if cl_layout2 and tv_position are both missing, the error
      // names cl_layout2 and the later lookups never run.
      id = R.id.cl_layout1;
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_layout2;
      ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel1;
      ImageView ivCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel1 == null) {
        break missingId;
      }

      id = R.id.iv_confirm1;
      ImageView ivConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm1 == null) {
        break missingId;
      }

      id = R.id.iv_confirm2;
      ImageView ivConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all 11 lookups returned non-null views.
      return new DialogKwProphetInspectionBinding((LinearLayout) rootView, clLayout1, clLayout2,
          ivAvatar, ivCancel1, ivConfirm1, ivConfirm2, recyclerView, tvContent1, tvContent2,
          tvCountdown, tvPosition);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the failure names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
