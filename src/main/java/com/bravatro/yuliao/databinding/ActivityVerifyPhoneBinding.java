/*
 * Declares the typed view fields and the click-listener variable for activity_verify_phone, built
 * on the data binding library rather than plain view binding. Instances come through
 * ViewDataBinding.inflateInternal or bind, which return a concrete subclass for this layout. That
 * subclass implements setClick, while this class only holds mClick for getClick. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated versions that take an Object.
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

public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llOtherCheck;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBindPhoneTip;

  @NonNull
  public final TextView tvOtherCheck;

  /**
   * Stays null until a subclass assigns it. getClick reads it directly, with no fallback.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the views already resolved, so this constructor does no lookups of its own.
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, Button btnNext, LinearLayout codeLayout, EditText etCode,
      EditText etPhone, LinearLayout llOtherCheck, TitleBar titleBar, TextView tvBindPhoneTip,
      TextView tvOtherCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.codeLayout = codeLayout;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llOtherCheck = llOtherCheck;
    this.titleBar = titleBar;
    this.tvBindPhoneTip = tvBindPhoneTip;
    this.tvOtherCheck = tvOtherCheck;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over attachToRoot unchanged. Unlike the view-binding classes, the library call does
    // the attaching, not a separate addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
  }

  /**
   * The missing-view handling belongs to the library's bind rather than to this class. The cast
   * relies on that call returning this layout's binding type for the given view.
   */
  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyPhoneBinding)bind(component, view, R.layout.activity_verify_phone);
  }
}
