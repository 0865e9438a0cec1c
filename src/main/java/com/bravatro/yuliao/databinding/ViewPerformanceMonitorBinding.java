/*
 * Abstract data binding for the view_performance_monitor layout that exposes its 6 id views (5
 * TextViews, 1 ImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.view_performance_monitor, which build the generated
 * ViewPerformanceMonitorBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ViewPerformanceMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNetSpeed;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvFpsTitle;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempTitle;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ViewPerformanceMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNetSpeed, TextView tvFps, TextView tvFpsTitle,
      TextView tvNetSpeed, TextView tvTemp, TextView tvTempTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNetSpeed = ivNetSpeed;
    this.tvFps = tvFps;
    this.tvFpsTitle = tvFpsTitle;
    this.tvNetSpeed = tvNetSpeed;
    this.tvTemp = tvTemp;
    this.tvTempTitle = tvTempTitle;
  }

  @NonNull
  public static ViewPerformanceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewPerformanceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPerformanceMonitorBinding>inflateInternal(inflater, R.layout.view_performance_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPerformanceMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewPerformanceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPerformanceMonitorBinding>inflateInternal(inflater, R.layout.view_performance_monitor, null, false, component);
  }

  public static ViewPerformanceMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewPerformanceMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_performance_monitor, because the library picks the
    // implementation by this layout id.
    return (ViewPerformanceMonitorBinding)bind(component, view, R.layout.view_performance_monitor);
  }
}
