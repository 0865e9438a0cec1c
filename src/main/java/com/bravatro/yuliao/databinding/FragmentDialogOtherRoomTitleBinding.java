/*
 * Gives typed access to the views of the fragment_dialog_other_room_title layout: a LinearLayout
 * root with 6 id views (4 TextViews, 1 AppCompatImageView, 1 SuperTextView). Both inflate overloads
 * end in bind, which looks up each child by id and builds the binding only when all are found; a
 * missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.coorchice.library.SuperTextView;

public final class FragmentDialogOtherRoomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView topIndicator;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final SuperTextView tvEdit;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTopic;

  private FragmentDialogOtherRoomTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView topIndicator, @NonNull TextView tvCancel,
      @NonNull TextView tvDialogDesc, @NonNull SuperTextView tvEdit, @NonNull TextView tvReport,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.topIndicator = topIndicator;
    this.tvCancel = tvCancel;
    this.tvDialogDesc = tvDialogDesc;
    this.tvEdit = tvEdit;
    this.tvReport = tvReport;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOtherRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOtherRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_other_room_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOtherRoomTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.top_indicator;
      AppCompatImageView topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentDialogOtherRoomTitleBinding((LinearLayout) rootView, topIndicator,
          tvCancel, tvDialogDesc, tvEdit, tvReport, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
