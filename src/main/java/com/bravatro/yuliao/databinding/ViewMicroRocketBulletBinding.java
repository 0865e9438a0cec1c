/*
 * Binds the view_micro_rocket_bullet layout, whose root is itself a BulletView with no child views
 * tracked, so the binding only holds that root and returns it from getRoot. inflate adds the root
 * to the parent only when asked, then bind checks for null and casts.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.BulletView;

public final class ViewMicroRocketBulletBinding implements ViewBinding {
  @NonNull
  private final BulletView rootView;

  private ViewMicroRocketBulletBinding(@NonNull BulletView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BulletView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicroRocketBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMicroRocketBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_micro_rocket_bullet, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMicroRocketBulletBinding bind(@NonNull View rootView) {
    // A null check is the only validation here because there are no child ids to resolve; a null
    // root fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BulletView throws ClassCastException here.
    return new ViewMicroRocketBulletBinding((BulletView) rootView);
  }
}
