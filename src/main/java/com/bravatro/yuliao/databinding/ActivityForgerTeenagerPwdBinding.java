/*
 * Abstract data binding for the activity_forger_teenager_pwd layout that exposes its 6 views (the
 * phone and code fields, the masked name and ID number, the commit and get-code buttons) as final
 * fields, and the ForgetTeenagerPwdVm they are bound to. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.activity_forger_teenager_pwd, which build the generated
 * ActivityForgerTeenagerPwdBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.setting.viewmodel.ForgetTeenagerPwdVm;

public abstract class ActivityForgerTeenagerPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ForgetTeenagerPwdVm mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityForgerTeenagerPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPhone, TextView tvCommit,
      TextView tvGetCode, TextView tvIdCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ForgetTeenagerPwdVm viewModel);

  @Nullable
  public ForgetTeenagerPwdVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgerTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_forger_teenager_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgerTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_forger_teenager_pwd, null, false, component);
  }

  public static ActivityForgerTeenagerPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityForgerTeenagerPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_forger_teenager_pwd, because the library picks the
    // implementation by this layout id.
    return (ActivityForgerTeenagerPwdBinding)bind(component, view, R.layout.activity_forger_teenager_pwd);
  }
}
