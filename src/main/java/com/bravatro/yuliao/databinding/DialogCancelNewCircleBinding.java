/*
 * Wraps the dialog_cancel_new_circle layout, a CardView root with cancel, hint and save text
 * views, in a typed holder. Inflation builds the tree, optionally attaches it to the given parent,
 * and then goes through bind. bind resolves the three text views by id in a fixed order and throws
 * on the first one that is missing, so a constructed holder always has all of them.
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

public final class DialogCancelNewCircleBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCircleCancel;

  @NonNull
  public final TextView tvCircleHint;

  @NonNull
  public final TextView tvCircleSave;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private DialogCancelNewCircleBinding(@NonNull CardView rootView,
      @NonNull TextView tvCircleCancel, @NonNull TextView tvCircleHint,
      @NonNull TextView tvCircleSave) {
    this.rootView = rootView;
    this.tvCircleCancel = tvCircleCancel;
    this.tvCircleHint = tvCircleHint;
    this.tvCircleSave = tvCircleSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment.
   */
  @NonNull
  public static DialogCancelNewCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelNewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attaching happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.dialog_cancel_new_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelNewCircleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for early exits: any break skips the constructor call and
    // leaves id set to the failing lookup.
    missingId: {
      id = R.id.tv_circle_cancel;
      TextView tvCircleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle_hint;
      TextView tvCircleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleHint == null) {
        break missingId;
      }

      id = R.id.tv_circle_save;
      TextView tvCircleSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleSave == null) {
        break missingId;
      }

      // Casting the root to CardView fails if the layout root is some other view type.
      return new DialogCancelNewCircleBinding((CardView) rootView, tvCircleCancel, tvCircleHint,
          tvCircleSave);
    }
    // Looks up the name of the id that failed so the message points at a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
