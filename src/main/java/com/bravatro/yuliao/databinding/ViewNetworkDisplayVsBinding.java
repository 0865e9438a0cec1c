/*
 * Wraps the view_network_display_vs layout, whose root is itself a NetworkDisplayView with no id'd
 * children to look up. inflate builds the view and bind casts it to the root type. getRoot is the
 * only accessor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.NetworkDisplayView;

public final class ViewNetworkDisplayVsBinding implements ViewBinding {
  @NonNull
  private final NetworkDisplayView rootView;

  private ViewNetworkDisplayVsBinding(@NonNull NetworkDisplayView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NetworkDisplayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkDisplayVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkDisplayVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_network_display_vs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkDisplayVsBinding bind(@NonNull View rootView) {
    // Fails immediately with a clear message instead of an unexplained failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's class is not NetworkDisplayView.
    return new ViewNetworkDisplayVsBinding((NetworkDisplayView) rootView);
  }
}
