/*
 * Abstract data binding for the dialog_performance_monitor layout that exposes its 11 id views (5
 * TextViews, 3 ImageViews, 3 Switchs) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.dialog_performance_monitor, which build the
 * generated DialogPerformanceMonitorBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogPerformanceMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFps;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final Switch switchFloatWin;

  @NonNull
  public final Switch switchGiftEffect;

  @NonNull
  public final Switch switchOtherEffect;

  @NonNull
  public final TextView tvFloatWin;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvOtherEffect;

  @NonNull
  public final TextView tvgiftEffect;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogPerformanceMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivFps, ImageView ivNet,
      Switch switchFloatWin, Switch switchGiftEffect, Switch switchOtherEffect, TextView tvFloatWin,
      TextView tvFps, TextView tvNet, TextView tvOtherEffect, TextView tvgiftEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFps = ivFps;
    this.ivNet = ivNet;
    this.switchFloatWin = switchFloatWin;
    this.switchGiftEffect = switchGiftEffect;
    this.switchOtherEffect = switchOtherEffect;
    this.tvFloatWin = tvFloatWin;
    this.tvFps = tvFps;
    this.tvNet = tvNet;
    this.tvOtherEffect = tvOtherEffect;
    this.tvgiftEffect = tvgiftEffect;
  }

  @NonNull
  public static DialogPerformanceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPerformanceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPerformanceMonitorBinding>inflateInternal(inflater, R.layout.dialog_performance_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPerformanceMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPerformanceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPerformanceMonitorBinding>inflateInternal(inflater, R.layout.dialog_performance_monitor, null, false, component);
  }

  public static DialogPerformanceMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPerformanceMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_performance_monitor, because the library picks the
    // implementation by this layout id.
    return (DialogPerformanceMonitorBinding)bind(component, view, R.layout.dialog_performance_monitor);
  }
}
