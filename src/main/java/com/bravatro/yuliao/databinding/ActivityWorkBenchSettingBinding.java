/*
 * Abstract data binding for the activity_work_bench_setting layout that exposes its 16 id views (13
 * SwitchCompats, 3 Views) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_work_bench_setting, which build the generated
 * ActivityWorkBenchSettingBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityWorkBenchSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat smBlind;

  @NonNull
  public final SwitchCompat smBlindExclusive;

  @NonNull
  public final SwitchCompat smBlindSound;

  @NonNull
  public final SwitchCompat smBlindVibrate;

  @NonNull
  public final SwitchCompat smOrder;

  @NonNull
  public final SwitchCompat smOrderInvite;

  @NonNull
  public final SwitchCompat smOrderSound;

  @NonNull
  public final SwitchCompat smOrderVibrate;

  @NonNull
  public final SwitchCompat smSingle;

  @NonNull
  public final SwitchCompat smSingleExclusive;

  @NonNull
  public final SwitchCompat smSingleOnline;

  @NonNull
  public final SwitchCompat smSingleSound;

  @NonNull
  public final SwitchCompat smSingleVibrate;

  @NonNull
  public final View vgBlindConfig;

  @NonNull
  public final View vgOrderConfig;

  @NonNull
  public final View vgSingleConfig;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityWorkBenchSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat smBlind, SwitchCompat smBlindExclusive,
      SwitchCompat smBlindSound, SwitchCompat smBlindVibrate, SwitchCompat smOrder,
      SwitchCompat smOrderInvite, SwitchCompat smOrderSound, SwitchCompat smOrderVibrate,
      SwitchCompat smSingle, SwitchCompat smSingleExclusive, SwitchCompat smSingleOnline,
      SwitchCompat smSingleSound, SwitchCompat smSingleVibrate, View vgBlindConfig,
      View vgOrderConfig, View vgSingleConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smBlind = smBlind;
    this.smBlindExclusive = smBlindExclusive;
    this.smBlindSound = smBlindSound;
    this.smBlindVibrate = smBlindVibrate;
    this.smOrder = smOrder;
    this.smOrderInvite = smOrderInvite;
    this.smOrderSound = smOrderSound;
    this.smOrderVibrate = smOrderVibrate;
    this.smSingle = smSingle;
    this.smSingleExclusive = smSingleExclusive;
    this.smSingleOnline = smSingleOnline;
    this.smSingleSound = smSingleSound;
    this.smSingleVibrate = smSingleVibrate;
    this.vgBlindConfig = vgBlindConfig;
    this.vgOrderConfig = vgOrderConfig;
    this.vgSingleConfig = vgSingleConfig;
  }

  @NonNull
  public static ActivityWorkBenchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchSettingBinding>inflateInternal(inflater, R.layout.activity_work_bench_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkBenchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchSettingBinding>inflateInternal(inflater, R.layout.activity_work_bench_setting, null, false, component);
  }

  public static ActivityWorkBenchSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWorkBenchSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_work_bench_setting, because the library picks the
    // implementation by this layout id.
    return (ActivityWorkBenchSettingBinding)bind(component, view, R.layout.activity_work_bench_setting);
  }
}
