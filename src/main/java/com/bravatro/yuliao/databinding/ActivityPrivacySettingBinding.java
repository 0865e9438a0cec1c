/*
 * Abstract data binding for the activity_privacy_setting layout that exposes its 5 id views (2
 * Switchs, 1 ConstraintLayout, 2 RelativeLayouts) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_privacy_setting, which build the generated ActivityPrivacySettingBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHideWealth;

  @NonNull
  public final Switch hideWealthSwitch;

  @NonNull
  public final Switch locationSwitch;

  @NonNull
  public final RelativeLayout rlyCleanHistory;

  @NonNull
  public final RelativeLayout rlyShieldList;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHideWealth, Switch hideWealthSwitch,
      Switch locationSwitch, RelativeLayout rlyCleanHistory, RelativeLayout rlyShieldList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHideWealth = clHideWealth;
    this.hideWealthSwitch = hideWealthSwitch;
    this.locationSwitch = locationSwitch;
    this.rlyCleanHistory = rlyCleanHistory;
    this.rlyShieldList = rlyShieldList;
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
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_privacy_setting, because the library picks the
    // implementation by this layout id.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
