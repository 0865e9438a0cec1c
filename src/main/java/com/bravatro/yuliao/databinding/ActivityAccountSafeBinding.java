/*
 * Abstract data binding for the activity_account_safe layout that exposes its 17 id views (7
 * TextViews, 6 RelativeLayouts, 2 Views, 1 ImageView and others) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.activity_account_safe,
 * which build the generated ActivityAccountSafeBindingImpl that fills these fields. It also holds
 * the bound click variable.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopNumber;

  @NonNull
  public final LinearLayout llTopNumber;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final RelativeLayout rlWechatBinder;

  @NonNull
  public final RelativeLayout rlyAlipayBinder;

  @NonNull
  public final RelativeLayout rlyBinder;

  @NonNull
  public final RelativeLayout rlyLoginPwd;

  @NonNull
  public final RelativeLayout rlyPayPwd;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvPayPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View viewSettingPaypwdPoint;

  @NonNull
  public final View viewSettingPwdPoint;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopNumber, LinearLayout llTopNumber, RelativeLayout rlThird,
      RelativeLayout rlWechatBinder, RelativeLayout rlyAlipayBinder, RelativeLayout rlyBinder,
      RelativeLayout rlyLoginPwd, RelativeLayout rlyPayPwd, TextView tvAlipay, TextView tvLoginPwd,
      TextView tvPayPwd, TextView tvPhone, TextView tvThird, TextView tvWechat, TextView tvWx,
      View viewSettingPaypwdPoint, View viewSettingPwdPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopNumber = ivTopNumber;
    this.llTopNumber = llTopNumber;
    this.rlThird = rlThird;
    this.rlWechatBinder = rlWechatBinder;
    this.rlyAlipayBinder = rlyAlipayBinder;
    this.rlyBinder = rlyBinder;
    this.rlyLoginPwd = rlyLoginPwd;
    this.rlyPayPwd = rlyPayPwd;
    this.tvAlipay = tvAlipay;
    this.tvLoginPwd = tvLoginPwd;
    this.tvPayPwd = tvPayPwd;
    this.tvPhone = tvPhone;
    this.tvThird = tvThird;
    this.tvWechat = tvWechat;
    this.tvWx = tvWx;
    this.viewSettingPaypwdPoint = viewSettingPaypwdPoint;
    this.viewSettingPwdPoint = viewSettingPwdPoint;
  }
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }


  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_account_safe, because the library picks the
    // implementation by this layout id.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
