/*
 * Abstract data binding for the activity_teenager_pwd layout that exposes its 9 id views (6
 * TextViews, 2 Views, 1 VerificationCodeView) as final fields. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.activity_teenager_pwd, which build the
 * generated ActivityTeenagerPwdBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.yizhuan.cutesound.ui.widget.verification.VerificationCodeView;

public abstract class ActivityTeenagerPwdBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView etPwd;

  @NonNull
  public final View slide;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUseIdcard;

  @NonNull
  public final TextView tvUsePwd;

  @NonNull
  public final View vgPwdType;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityTeenagerPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeView etPwd, View slide, TextView text, TextView tvCommit,
      TextView tvForgetPwd, TextView tvTip, TextView tvUseIdcard, TextView tvUsePwd, View vgPwdType
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.slide = slide;
    this.text = text;
    this.tvCommit = tvCommit;
    this.tvForgetPwd = tvForgetPwd;
    this.tvTip = tvTip;
    this.tvUseIdcard = tvUseIdcard;
    this.tvUsePwd = tvUsePwd;
    this.vgPwdType = vgPwdType;
  }

  @NonNull
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_teenager_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_teenager_pwd, null, false, component);
  }

  public static ActivityTeenagerPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTeenagerPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_teenager_pwd, because the library picks the
    // implementation by this layout id.
    return (ActivityTeenagerPwdBinding)bind(component, view, R.layout.activity_teenager_pwd);
  }
}
