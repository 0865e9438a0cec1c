/*
 * Wraps layout_convene_hint, whose root is a MaxHeightScrollView with no child views exposed, so
 * the binding holds only that root. Both inflate overloads end in bind, which rejects null and
 * casts the root.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.MaxHeightScrollView;

public final class LayoutConveneHintBinding implements ViewBinding {
  @NonNull
  private final MaxHeightScrollView rootView;

  private LayoutConveneHintBinding(@NonNull MaxHeightScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaxHeightScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConveneHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConveneHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the return value is the layout's own root and not parent. Attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_convene_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConveneHintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the view is not a MaxHeightScrollView.
    return new LayoutConveneHintBinding((MaxHeightScrollView) rootView);
  }
}
