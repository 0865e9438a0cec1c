/*
 * Binds the views of the stop-video confirm dialog layout to typed fields, through either
 * inflating the layout or wrapping a view that is already inflated. Both inflate overloads end in
 * bind, which looks up five text views by id, takes the root itself as the ConstraintLayout, and
 * builds the binding. bind fails fast if any required view is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogStopVideoConfirmBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot. It is the same object as clRoot, because both
   * come from casting the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btn_cancel under the root. Like every public view field here, it is never null,
   * because bind throws before constructing a binding with a gap.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private DialogStopVideoConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ConstraintLayout clRoot,
      @NonNull TextView tvDes, @NonNull TextView tvHide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clRoot = clRoot;
    this.tvDes = tvDes;
    this.tvHide = tvHide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopVideoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopVideoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent only supplies layout
    // params here, and the addView below does the attaching. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_stop_video_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopVideoConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view.
    // Views are checked in this fixed order, and only the first gap is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must be given a ConstraintLayout. Any
      // other root throws ClassCastException here, and only after btn_cancel and btn_ok were
      // found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStopVideoConfirmBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          clRoot, tvDes, tvHide, tvTitle);
    }
    // Example: if tv_hide is absent, id still holds R.id.tv_hide, so its full resource name ends
    // the message and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
