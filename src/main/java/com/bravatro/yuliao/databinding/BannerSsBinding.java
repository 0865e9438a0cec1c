/*
 * View binding for the banner layout with no id-bound children; it only holds the ConstraintLayout
 * root. inflate builds the layout and bind wraps the root, so getRoot is the only way to reach the
 * views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class BannerSsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BannerSsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent's layout params apply; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.banner_ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSsBinding bind(@NonNull View rootView) {
    // Fails fast on null, since the @NonNull annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the cast throws ClassCastException if the root is not a
    // ConstraintLayout.
    return new BannerSsBinding((ConstraintLayout) rootView);
  }
}
