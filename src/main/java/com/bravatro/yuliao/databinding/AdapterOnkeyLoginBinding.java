/*
 * Declares the data binding for the one-key login layout: twenty-two views from that layout plus
 * one bindable click listener variable. The static inflate and bind methods hand the work to
 * ViewDataBinding and DataBindingUtil, which create the concrete subclass for adapter_onkey_login,
 * so callers never construct it directly. Callers set the listener through setClick; the subclass
 * stores it in mClick and applies it to the clickable views when bindings run.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeView;
import com.bravatro.yuliao.R;

public abstract class AdapterOnkeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout clThirdLogin;

  @NonNull
  public final TextView ivAppNameLogo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView ivLoginPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView ivQqLogin;

  @NonNull
  public final TextView ivWeChatLogin;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llSwitchLogin;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvOnekeyLogin;

  @NonNull
  public final TextView tvOnekeyPhone;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSwitchEnv;

  @NonNull
  public final TextView tvThirdLogin;

  @NonNull
  public final ShapeView vBg;

  @NonNull
  public final View vBgGuide;

  @NonNull
  public final View vDividerLeft;

  @NonNull
  public final View vDividerRight;

  /**
   * Holds the listener last passed to setClick. It is null until one is set and is read back
   * unchanged by getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already resolved from the inflated tree, in the order of this parameter list.
   */
  protected AdapterOnkeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout clThirdLogin, TextView ivAppNameLogo, ImageView ivBg,
      TextView ivLoginPhone, ImageView ivLogo, TextView ivQqLogin, TextView ivWeChatLogin,
      LinearLayout llAgreement, LinearLayout llSwitchLogin, ConstraintLayout rootView,
      TextView tvAgreement, TextView tvOnekeyLogin, TextView tvOnekeyPhone, TextView tvOtherPhone,
      TextView tvPrivacy, TextView tvSwitchEnv, TextView tvThirdLogin, ShapeView vBg, View vBgGuide,
      View vDividerLeft, View vDividerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clThirdLogin = clThirdLogin;
    this.ivAppNameLogo = ivAppNameLogo;
    this.ivBg = ivBg;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLogo = ivLogo;
    this.ivQqLogin = ivQqLogin;
    this.ivWeChatLogin = ivWeChatLogin;
    this.llAgreement = llAgreement;
    this.llSwitchLogin = llSwitchLogin;
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.tvOnekeyLogin = tvOnekeyLogin;
    this.tvOnekeyPhone = tvOnekeyPhone;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvSwitchEnv = tvSwitchEnv;
    this.tvThirdLogin = tvThirdLogin;
    this.vBg = vBg;
    this.vBgGuide = vBgGuide;
    this.vDividerLeft = vDividerLeft;
    this.vDividerRight = vDividerRight;
  }

  /**
   * Abstract so that the concrete binding can both store the value and schedule a rebind. A null
   * argument removes the listener from the views on the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AdapterOnkeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOnkeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOnkeyLoginBinding>inflateInternal(inflater, R.layout.adapter_onkey_login, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOnkeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOnkeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOnkeyLoginBinding>inflateInternal(inflater, R.layout.adapter_onkey_login, null, false, component);
  }

  /**
   * view must be the root of an inflated adapter_onkey_login tree, since the layout id passed on
   * tells the binder which class to build.
   */
  public static AdapterOnkeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOnkeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOnkeyLoginBinding)bind(component, view, R.layout.adapter_onkey_login);
  }
}
