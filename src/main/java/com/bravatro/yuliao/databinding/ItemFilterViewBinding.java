/*
 * Wraps item_filter_view, whose whole layout is a single TextView, so the root and
 * tvCircleFilterName are the same view object. inflate inflates it unattached, optionally adds it
 * to the parent, and passes it to bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class ItemFilterViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCircleFilterName;

  private ItemFilterViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvCircleFilterName) {
    this.rootView = rootView;
    this.tvCircleFilterName = tvCircleFilterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the TextView as the returned root; it is added to parent
    // below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null view; it
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvCircleFilterName = (TextView) rootView;

    return new ItemFilterViewBinding((TextView) rootView, tvCircleFilterName);
  }
}
