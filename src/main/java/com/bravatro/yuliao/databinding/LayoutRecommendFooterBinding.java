/*
 * Wraps a layout whose root is a single TextView, with no child views and no data variables. Both
 * inflate overloads build the view from R.layout.layout_recommend_footer and pass it to bind,
 * which keeps the TextView for getRoot to return.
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

public final class LayoutRecommendFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutRecommendFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true. A null parent with false simply yields a detached view.
    View root = inflater.inflate(R.layout.layout_recommend_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the given view is not a TextView, so bind only
    // accepts this layout's root.
    return new LayoutRecommendFooterBinding((TextView) rootView);
  }
}
