/*
 * Abstract data binding for the activity_recive_order layout that exposes its 3 id views (1
 * FrameLayout, 1 LabelsView, 1 TitleBar) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.activity_recive_order, which build the
 * generated ActivityReciveOrderBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.donkingliang.labels.LabelsView;

public abstract class ActivityReciveOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityReciveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPrice, LabelsView labelsView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPrice = flPrice;
    this.labelsView = labelsView;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReciveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReciveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReciveOrderBinding>inflateInternal(inflater, R.layout.activity_recive_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReciveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReciveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReciveOrderBinding>inflateInternal(inflater, R.layout.activity_recive_order, null, false, component);
  }

  public static ActivityReciveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReciveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_recive_order, because the library picks the
    // implementation by this layout id.
    return (ActivityReciveOrderBinding)bind(component, view, R.layout.activity_recive_order);
  }
}
