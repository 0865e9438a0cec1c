/*
 * Wraps the fragment_dialog_room_title layout, a LinearLayout root whose eight children are
 * exposed as public final fields, including a SuperTextView, a MaxHeightScrollView and a plain
 * View. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by ID and builds the object only when all are present, so holders never need null checks.
 * FragmentDialogRoomTitleForKtvBinding looks up the same IDs with the same types, so both layouts
 * must keep those IDs in step.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.MaxHeightScrollView;

public final class FragmentDialogRoomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final SuperTextView tvEdit;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View vLine;

  @NonNull
  public final MaxHeightScrollView vgDesc;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks every view first.
   */
  private FragmentDialogRoomTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView tvCancel, @NonNull TextView tvDialogDesc,
      @NonNull SuperTextView tvEdit, @NonNull TextView tvReport, @NonNull TextView tvTopic,
      @NonNull View vLine, @NonNull MaxHeightScrollView vgDesc) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.tvCancel = tvCancel;
    this.tvDialogDesc = tvDialogDesc;
    this.tvEdit = tvEdit;
    this.tvReport = tvReport;
    this.tvTopic = tvTopic;
    this.vLine = vLine;
    this.vgDesc = vgDesc;
  }

  /**
   * Returns the LinearLayout that callers attach as content; every field below is a descendant of
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added manually, so the root passed to bind is the
    // layout's own LinearLayout, not parent. If attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_room_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRoomTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if both tv_edit
    // and vg_desc are absent, only tv_edit is named in the exception.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      SuperTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // vg_desc must be a MaxHeightScrollView in the layout; a view of another type under this ID
      // is not caught by the null check.
      id = R.id.vg_desc;
      MaxHeightScrollView vgDesc = ViewBindings.findChildViewById(rootView, id);
      if (vgDesc == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view whose
      // type differs.
      return new FragmentDialogRoomTitleBinding((LinearLayout) rootView, flTitle, tvCancel,
          tvDialogDesc, tvEdit, tvReport, tvTopic, vLine, vgDesc);
    }
    // id still holds the last ID tried, which is the missing one; its resource name makes the
    // failure identifiable in crash reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
