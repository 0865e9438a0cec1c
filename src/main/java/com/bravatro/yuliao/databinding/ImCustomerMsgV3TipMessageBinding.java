/*
 * Binds the tip-message layout, a ConstraintLayout holding a plain view and two text views, to
 * typed fields. inflate builds the tree from the layout resource and passes its root to bind,
 * which looks up each required child by id and throws if any is absent. The resulting object only
 * hands out these references and holds no other state.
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

public final class ImCustomerMsgV3TipMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View midLine;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMsg;

  private ImCustomerMsgV3TipMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View midLine, @NonNull TextView tvLink, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.midLine = midLine;
    this.tvLink = tvLink;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImCustomerMsgV3TipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImCustomerMsgV3TipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from it without being added;
    // addView follows only when asked for.
    View root = inflater.inflate(R.layout.im_customer_msg_v3_tip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImCustomerMsgV3TipMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves the failing id for the message below;
    // the checks run in a fixed order and the first absent view is the one reported, e.g. with
    // mid_line present and tv_link absent, id is R.id.tv_link.
    missingId: {
      id = R.id.mid_line;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ImCustomerMsgV3TipMessageBinding((ConstraintLayout) rootView, midLine, tvLink,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
