/*
 * Binds the dialog_exclusive_red_envelope layout with plain view binding. inflate builds the tree
 * and hands it to bind, which looks up two BLEditTexts, a RecyclerView, a BLTextView and an
 * AppCompatTextView by id. Every view is required, so bind either returns a fully filled binding
 * or throws; a partly filled instance never exists.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class DialogExclusiveRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final BLEditText etNumber;

  @NonNull
  public final RecyclerView recyclerViewMic;

  @NonNull
  public final BLTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogExclusiveRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etContent, @NonNull BLEditText etNumber,
      @NonNull RecyclerView recyclerViewMic, @NonNull BLTextView tvSend,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etNumber = etNumber;
    this.recyclerViewMic = recyclerViewMic;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExclusiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExclusiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view rather than the
    // parent, and addView attaches it instead. A true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_exclusive_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExclusiveRedEnvelopeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so only the first missing id is reported: with both et_number
    // and tv_send absent, the message names et_number.
    missingId: {
      id = R.id.et_content;
      BLEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_number;
      BLEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.recyclerViewMic;
      RecyclerView recyclerViewMic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMic == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BLTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new DialogExclusiveRedEnvelopeBinding((ConstraintLayout) rootView, etContent, etNumber,
          recyclerViewMic, tvSend, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
