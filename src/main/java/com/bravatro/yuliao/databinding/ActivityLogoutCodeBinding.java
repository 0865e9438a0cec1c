/*
 * Abstract data binding for the activity_logout_code layout that exposes its 4 id views (2
 * EditTexts, 1 TextView, 1 Button) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.activity_logout_code, which build the generated
 * ActivityLogoutCodeBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityLogoutCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityLogoutCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, Button btnLogout, EditText etCode, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogout = btnLogout;
    this.etCode = etCode;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutCodeBinding>inflateInternal(inflater, R.layout.activity_logout_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutCodeBinding>inflateInternal(inflater, R.layout.activity_logout_code, null, false, component);
  }

  public static ActivityLogoutCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLogoutCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_logout_code, because the library picks the
    // implementation by this layout id.
    return (ActivityLogoutCodeBinding)bind(component, view, R.layout.activity_logout_code);
  }
}
