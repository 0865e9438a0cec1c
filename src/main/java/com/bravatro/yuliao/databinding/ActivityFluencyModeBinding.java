/*
 * Abstract data binding for the activity_fluency_mode layout that exposes its 1 id view (1 Switch)
 * as final fields. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.activity_fluency_mode, which build the generated ActivityFluencyModeBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityFluencyModeBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchSimulatorFluencyMode;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityFluencyModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchSimulatorFluencyMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSimulatorFluencyMode = switchSimulatorFluencyMode;
  }

  @NonNull
  public static ActivityFluencyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFluencyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFluencyModeBinding>inflateInternal(inflater, R.layout.activity_fluency_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFluencyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFluencyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFluencyModeBinding>inflateInternal(inflater, R.layout.activity_fluency_mode, null, false, component);
  }

  public static ActivityFluencyModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFluencyModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_fluency_mode, because the library picks the
    // implementation by this layout id.
    return (ActivityFluencyModeBinding)bind(component, view, R.layout.activity_fluency_mode);
  }
}
