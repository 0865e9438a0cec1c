/*
 * Abstract data binding for the activity_account_add layout that exposes its eight id views and
 * one bindable click listener. The inflate and bind overloads all pass
 * R.layout.activity_account_add to the library, which returns the generated implementation. That
 * implementation supplies setClick.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityAccountAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBinderTrue;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSwitchLogin;

  /**
   * Written by the subclass's setClick; getClick returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views already resolved by the subclass; the count tells the base class how many
   * observable slots to track.
   */
  protected ActivityAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBinderTrue, TextView btnGetCode, LinearLayout codeLayout, EditText etPassword,
      EditText etPhone, EditText etSmsCode, TitleBar titleBar, TextView tvSwitchLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBinderTrue = btnBinderTrue;
    this.btnGetCode = btnGetCode;
    this.codeLayout = codeLayout;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.titleBar = titleBar;
    this.tvSwitchLogin = tvSwitchLogin;
  }

  /**
   * Implemented by the generated subclass that the library creates at inflate or bind time.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAddBinding>inflateInternal(inflater, R.layout.activity_account_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a standalone root with no parent layout params.
    return ViewDataBinding.<ActivityAccountAddBinding>inflateInternal(inflater, R.layout.activity_account_add, null, false, component);
  }

  public static ActivityAccountAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_account_add, because the library selects the implementation
    // class by this layout id.
    return (ActivityAccountAddBinding)bind(component, view, R.layout.activity_account_add);
  }
}
