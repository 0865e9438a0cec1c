/*
 * Wraps item_feeling_state. Its root RelativeLayout is itself exposed as rlFeelingState, alongside
 * the TextView tvFeelingState found inside it. inflate always inflates without attaching, adds the
 * root to the parent only on request, and then calls bind, the single place where views are
 * located.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemFeelingStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFeelingState;

  @NonNull
  public final TextView tvFeelingState;

  private ItemFeelingStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFeelingState, @NonNull TextView tvFeelingState) {
    this.rootView = rootView;
    this.rlFeelingState = rlFeelingState;
    this.tvFeelingState = tvFeelingState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeelingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeelingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent's layout parameters are applied while the row
    // itself, not the parent, is returned. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_feeling_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeelingStateBinding bind(@NonNull View rootView) {
    // The root is cast directly, so a root that is not a RelativeLayout fails here with
    // ClassCastException.
    RelativeLayout rlFeelingState = (RelativeLayout) rootView;

    int tv_feeling_state = R.id.tv_feeling_state;

    TextView tvFeelingState = ViewBindings.findChildViewById(rootView, tv_feeling_state);
    if (tvFeelingState == null) {
      // The resource name makes the exception state which id was absent from the inflated tree.
      String missingId = rootView.getResources().getResourceName(tv_feeling_state);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFeelingStateBinding((RelativeLayout) rootView, rlFeelingState, tvFeelingState);
  }
}
