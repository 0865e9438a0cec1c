/*
 * Wraps the dialog_public_chat_hall_mute layout, whose root is a RelativeLayout, with plain
 * view-binding fields and no data-binding state. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and hands the tree to bind. bind looks up each of the
 * ten required child views by ID in a fixed order; the first one not found aborts with a
 * NullPointerException naming that ID, and only when all are present is the immutable binding
 * built.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogPublicChatHallMuteBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editDuration;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutDurationEdit;

  @NonNull
  public final RelativeLayout layoutReasonEdit;

  @NonNull
  public final RelativeLayout layoutRemark;

  @NonNull
  public final TextView tvReasonTextLengthHint;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked that every view argument was
   * found.
   */
  private DialogPublicChatHallMuteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDuration, @NonNull EditText editReason, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutDurationEdit, @NonNull RelativeLayout layoutReasonEdit,
      @NonNull RelativeLayout layoutRemark, @NonNull TextView tvReasonTextLengthHint,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editDuration = editDuration;
    this.editReason = editReason;
    this.ivClose = ivClose;
    this.layoutDurationEdit = layoutDurationEdit;
    this.layoutReasonEdit = layoutReasonEdit;
    this.layoutRemark = layoutRemark;
    this.tvReasonTextLengthHint = tvReasonTextLengthHint;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicChatHallMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the root is returned unattached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicChatHallMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent's layout params are still
    // applied and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_public_chat_hall_mute, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicChatHallMuteBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked so the error path after the block can name it.
    int id;
    // Labeled block: any break skips the return and falls through to the error path, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.edit_duration;
      // findChildViewById searches below rootView; lookup order decides which missing ID is
      // reported, e.g. with edit_duration and tv_title both absent the error names edit_duration.
      EditText editDuration = ViewBindings.findChildViewById(rootView, R.id.edit_duration);
      if (editDuration == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = ViewBindings.findChildViewById(rootView, R.id.edit_reason);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_duration_edit;
      RelativeLayout layoutDurationEdit = ViewBindings.findChildViewById(rootView, R.id.layout_duration_edit);
      if (layoutDurationEdit == null) {
        break missingId;
      }

      id = R.id.layout_reason_edit;
      RelativeLayout layoutReasonEdit = ViewBindings.findChildViewById(rootView, R.id.layout_reason_edit);
      if (layoutReasonEdit == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      RelativeLayout layoutRemark = ViewBindings.findChildViewById(rootView, R.id.layout_remark);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.tv_reason_text_length_hint;
      TextView tvReasonTextLengthHint = ViewBindings.findChildViewById(rootView, R.id.tv_reason_text_length_hint);
      if (tvReasonTextLengthHint == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, R.id.tv_reason_title);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root, as inflate produces; another root type throws
      // ClassCastException.
      return new DialogPublicChatHallMuteBinding((RelativeLayout) rootView, editDuration, editReason,
          ivClose, layoutDurationEdit, layoutReasonEdit, layoutRemark, tvReasonTextLengthHint,
          tvReasonTitle, tvSubmit, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view is caught at bind time, not later on
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
