/*
 * Binds a layout whose root is a single TextView, so the root is the only view exposed. The
 * inflate overloads load layout_fmcp_vip_intro and pass the result to bind, which casts it and
 * wraps it.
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

public final class LayoutFmcpVipIntroBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutFmcpVipIntroBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFmcpVipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFmcpVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false, so LayoutInflater returns the inflated view
    // itself. When attachToParent is set, it is added afterwards by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_fmcp_vip_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFmcpVipIntroBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null is rejected here explicitly. A
    // root that is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFmcpVipIntroBinding((TextView) rootView);
  }
}
