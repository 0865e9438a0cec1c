/*
 * Binds the dialog_wallet_diamond_record layout, a ConstraintLayout root with two TextView
 * children found by the ids tvExchange and tvRecord. inflate creates the view detached, adds it to
 * the parent when asked, and passes it to bind. bind either returns a fully populated binding or
 * throws, naming the first id it could not find.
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

public final class DialogWalletDiamondRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvRecord;

  private DialogWalletDiamondRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExchange, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.tvExchange = tvExchange;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletDiamondRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletDiamondRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means the inflated root, not the parent,
    // is what gets bound.
    View root = inflater.inflate(R.layout.dialog_wallet_diamond_record, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletDiamondRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves the id of the missing view. If
    // tvExchange exists but tvRecord does not, the message names tvRecord.
    missingId: {
      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root view to be a ConstraintLayout.
      return new DialogWalletDiamondRecordBinding((ConstraintLayout) rootView, tvExchange,
          tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
