/*
 * Wraps the views of the dialog_risk layout: a CardView root holding a title, a message and two
 * text buttons. Both inflate overloads end in bind, which looks up each child by id and builds the
 * binding only when all four are found; getRoot then returns the card itself.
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

public final class DialogRiskBinding implements ViewBinding {

  /**
   * Always the view passed to bind, cast to CardView after every lookup succeeds; a root of
   * another type makes bind throw ClassCastException.
   */
  @NonNull private final CardView rootView;

  @NonNull public final TextView btnCancel;

  @NonNull public final TextView btnOk;

  @NonNull public final TextView message;

  @NonNull public final TextView title;

  private DialogRiskBinding(
      @NonNull CardView rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnOk,
      @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params, then attaches by
    // hand; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it wanted;
    // e.g. a layout without btn_ok leaves id at R.id.btn_ok and the thrown message names it.
    // Lookups run in a fixed order, so only the first missing view is reported.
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogRiskBinding((CardView) rootView, btnCancel, btnOk, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
