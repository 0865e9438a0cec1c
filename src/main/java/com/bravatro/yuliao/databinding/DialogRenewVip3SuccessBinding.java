/*
 * Abstract data binding for the dialog_renew_vip3_success layout that exposes its 3 id views (3
 * AppCompatTextViews) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_renew_vip3_success, which build the generated
 * DialogRenewVip3SuccessBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogRenewVip3SuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogRenewVip3SuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tv1, AppCompatTextView tv3, AppCompatTextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @NonNull
  public static DialogRenewVip3SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRenewVip3SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenewVip3SuccessBinding>inflateInternal(inflater, R.layout.dialog_renew_vip3_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenewVip3SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRenewVip3SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRenewVip3SuccessBinding>inflateInternal(inflater, R.layout.dialog_renew_vip3_success, null, false, component);
  }

  public static DialogRenewVip3SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRenewVip3SuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_renew_vip3_success, because the library picks the
    // implementation by this layout id.
    return (DialogRenewVip3SuccessBinding)bind(component, view, R.layout.dialog_renew_vip3_success);
  }
}
