/*
 * Wraps layout_common_divider, a layout whose root is a plain View with no named children, so the
 * binding holds only that root. Inflation goes through bind, which rejects null and needs no cast
 * because any View is accepted.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class LayoutCommonDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutCommonDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which bind must
    // receive. Attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_common_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDividerBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no children to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommonDividerBinding(rootView);
  }
}
