/*
 * Abstract data binding for the activity_login layout that exposes its 17 id views (9 TextViews, 3
 * EditTexts, 2 ConstraintLayouts, 2 ImageViews and others) as final fields and holds the bound
 * click variable. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.activity_login, which build the generated ActivityLoginBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvKeyLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSwitchEnv;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvTelLogin;

  @NonNull
  public final TextView tvWxLogin;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkbox, ConstraintLayout clCode, ConstraintLayout clPassword, EditText etCode,
      EditText etPassword, EditText etPhone, ImageView ivClearPhone, ImageView ivEyes,
      TextView tvAgreement, TextView tvAreaCode, TextView tvGetCode, TextView tvKeyLogin,
      TextView tvPrivacy, TextView tvSwitchEnv, TextView tvSwitchLogin, TextView tvTelLogin,
      TextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clCode = clCode;
    this.clPassword = clPassword;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.ivEyes = ivEyes;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvKeyLogin = tvKeyLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvSwitchEnv = tvSwitchEnv;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvTelLogin = tvTelLogin;
    this.tvWxLogin = tvWxLogin;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_login, because the library picks the
    // implementation by this layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
