/*
 * Holds typed references to the three children of the room plate list layout, whose root is a
 * RelativeLayout. The views are inflated under their own root, which the caller may attach to a
 * parent or leave detached. bind then finds the indicator, the linear layout and the RecyclerView
 * beneath that root, throwing on the first id it cannot find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.zhpan.indicator.IndicatorView;

public final class LayoutRoomPlateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout layoutNull;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutRoomPlateListBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout layoutNull,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.layoutNull = layoutNull;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomPlateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomPlateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent; parent
    // only supplies layout params here. When attachToParent is true, the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_plate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomPlateListBinding bind(@NonNull View rootView) {
    int id;
    // Same single-exit pattern as the other bindings: id holds the id of the view being looked up,
    // so a break reports the first missing one.
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_null;
      LinearLayout layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, as this layout's root is. Binding any
      // other view throws ClassCastException, but only after all three lookups have succeeded.
      return new LayoutRoomPlateListBinding((RelativeLayout) rootView, indicatorView, layoutNull,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
