/*
 * Wraps the fragment_recent_list layout, whose root FrameLayout is itself the recent container, so
 * both fields of a binding refer to the same view. inflate builds the layout and passes it to
 * bind, which only checks for null and casts; there are no child lookups.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class FragmentRecentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout recentContainer;

  private FragmentRecentListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout recentContainer) {
    this.rootView = rootView;
    this.recentContainer = recentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only. When attachToParent is true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_recent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the container; a root of any other type throws
    // ClassCastException.
    FrameLayout recentContainer = (FrameLayout) rootView;

    return new FragmentRecentListBinding((FrameLayout) rootView, recentContainer);
  }
}
