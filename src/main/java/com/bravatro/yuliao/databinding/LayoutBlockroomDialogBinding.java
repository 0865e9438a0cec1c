/*
 * Binds the layout_blockroom_dialog layout, whose root is a CardView, to three TextView fields
 * found by id. inflate always ends in bind, which either returns a binding with all three views
 * present or throws, naming the first one it could not find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutBlockroomDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTltle;

  private LayoutBlockroomDialogBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull TextView tvTime, @NonNull TextView tvTltle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvTime = tvTime;
    this.tvTltle = tvTltle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockroomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockroomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_blockroom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockroomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnOk, tvTime, tvTltle, and id keeps the id being tried, so a break
    // leaves the missing one behind for the error message.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tltle;
      TextView tvTltle = ViewBindings.findChildViewById(rootView, id);
      if (tvTltle == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so a root of another type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new LayoutBlockroomDialogBinding((CardView) rootView, btnOk, tvTime, tvTltle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
