/*
 * Abstract data binding for the activity_vip_power_setting layout that exposes its 3 id views (2
 * Switchs, 1 ConstraintLayout) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.activity_vip_power_setting, which build the
 * generated ActivityVipPowerSettingBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityVipPowerSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClearUserCharm;

  @NonNull
  public final Switch followSwitch;

  @NonNull
  public final Switch hideIdSwitch;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityVipPowerSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clClearUserCharm, Switch followSwitch,
      Switch hideIdSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClearUserCharm = clClearUserCharm;
    this.followSwitch = followSwitch;
    this.hideIdSwitch = hideIdSwitch;
  }

  /**
   * The listener for the layout's click expressions; it is null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVipPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVipPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipPowerSettingBinding>inflateInternal(inflater, R.layout.activity_vip_power_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPowerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVipPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipPowerSettingBinding>inflateInternal(inflater, R.layout.activity_vip_power_setting, null, false, component);
  }

  public static ActivityVipPowerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVipPowerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_vip_power_setting, because the library picks the
    // implementation by this layout id.
    return (ActivityVipPowerSettingBinding)bind(component, view, R.layout.activity_vip_power_setting);
  }
}
