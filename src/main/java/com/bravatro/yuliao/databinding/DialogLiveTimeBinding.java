/*
 * Declares the data binding type for dialog_live_time. It holds seven views: two WheelView fields
 * from com.contrarywind, two TextView fields, two plain View fields and a ConstraintLayout
 * Guideline. Every static entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_live_time. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(). The class sets no wheel data and no click listeners, so
 * callers fill the wheels and handle taps after getting an instance.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.bravatro.yuliao.R;

public abstract class DialogLiveTimeBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Neither wheel gets an adapter or item range from this class, so whatever values wvHours and
   * wvMinutes offer are set by the caller.
   */
  @NonNull
  public final WheelView wvHours;

  @NonNull
  public final WheelView wvMinutes;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments become the public
   * fields in the order listed.
   */
  protected DialogLiveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, Guideline guideline, TextView tvCancel, TextView tvConfirm,
      WheelView wvHours, WheelView wvMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvHours = wvHours;
    this.wvMinutes = wvMinutes;
  }

  @NonNull
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_live_time, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_live_time, null, false, component);
  }

  @NonNull
  public static DialogLiveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a DialogLiveTimeBinding subclass. A view
    // from another layout surfaces here as a ClassCastException.
    return (DialogLiveTimeBinding)bind(component, view, R.layout.dialog_live_time);
  }
}
