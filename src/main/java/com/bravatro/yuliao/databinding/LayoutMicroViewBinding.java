/*
 * Binds layout_micro_view by inflating its views straight into a caller-supplied parent and then
 * binding that parent, so getRoot returns the parent and not a separate root view. bind looks up
 * four required children in a fixed order (fl_party, iv_state, recycler_view, tv_select) and
 * builds the holder only when all four exist. There is no overload that inflates without a parent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.DeliverTouchRecyclerView;

public final class LayoutMicroViewBinding implements ViewBinding {
  /**
   * This is the ViewGroup passed to inflate, or whatever view was passed to bind, kept uncast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout flParty;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final DeliverTouchRecyclerView recyclerView;

  @NonNull
  public final TextView tvSelect;

  private LayoutMicroViewBinding(@NonNull View rootView, @NonNull LinearLayout flParty,
      @NonNull ImageView ivState, @NonNull DeliverTouchRecyclerView recyclerView,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.flParty = flParty;
    this.ivState = ivState;
    this.recyclerView = recyclerView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Both parameters are required; unlike the other bindings there is no attach flag, because the
   * views always go into parent.
   */
  @NonNull
  public static LayoutMicroViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws at once with the message "parent", since the layout has nowhere else to
    // go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent; its return value
    // is not needed because bind searches parent.
    inflater.inflate(R.layout.layout_micro_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMicroViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order and stop at the first missing view: if iv_state is absent, id holds
    // R.id.iv_state, the error names it, and recycler_view and tv_select are never checked.
    missingId: {
      id = R.id.fl_party;
      LinearLayout flParty = ViewBindings.findChildViewById(rootView, id);
      if (flParty == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DeliverTouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // No cast is needed here because the root is stored as a plain View.
      return new LayoutMicroViewBinding(rootView, flParty, ivState, recyclerView, tvSelect);
    }
    // The exception message is "Missing required view with ID: " followed by the resource name of
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
