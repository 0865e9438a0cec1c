/*
 * Wraps a FrameLayout root holding a single OrderInviteAgainCardView, giving callers a typed
 * handle to that card. inflate builds order_invite_again_float and calls bind, which throws with
 * the card's id if the card is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.view.OrderInviteAgainCardView;
import com.bravatro.yuliao.R;

public final class OrderInviteAgainFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card is the only child this binding references; anything else in the tree is reached
   * through getRoot.
   */
  @NonNull
  public final OrderInviteAgainCardView mOrderInviteAgainCardView;

  private OrderInviteAgainFloatBinding(@NonNull FrameLayout rootView,
      @NonNull OrderInviteAgainCardView mOrderInviteAgainCardView) {
    this.rootView = rootView;
    this.mOrderInviteAgainCardView = mOrderInviteAgainCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInviteAgainFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInviteAgainFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies LayoutParams here. Attaching happens afterward through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_invite_again_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInviteAgainFloatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mOrderInviteAgainCardView;
      // The assignment casts the found view, so a view of another class at this id throws
      // ClassCastException.
      OrderInviteAgainCardView mOrderInviteAgainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mOrderInviteAgainCardView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new OrderInviteAgainFloatBinding((FrameLayout) rootView, mOrderInviteAgainCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
