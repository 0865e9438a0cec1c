/*
 * Abstract data binding for the circle_image_item_view layout whose views its callers reach only
 * through the root. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.circle_image_item_view, which build the generated CircleImageItemViewBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class CircleImageItemViewBinding extends ViewDataBinding {
  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected CircleImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CircleImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CircleImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleImageItemViewBinding>inflateInternal(inflater, R.layout.circle_image_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CircleImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CircleImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleImageItemViewBinding>inflateInternal(inflater, R.layout.circle_image_item_view, null, false, component);
  }

  public static CircleImageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CircleImageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from circle_image_item_view, because the library picks the
    // implementation by this layout id.
    return (CircleImageItemViewBinding)bind(component, view, R.layout.circle_image_item_view);
  }
}
