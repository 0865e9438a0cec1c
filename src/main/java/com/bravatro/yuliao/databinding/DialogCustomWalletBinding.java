/*
 * Abstract data binding for the dialog_custom_wallet layout that exposes its 4 id views (2
 * TextViews, 1 ImageButton, 1 EditText) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.dialog_custom_wallet, which build the
 * generated DialogCustomWalletBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogCustomWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImage;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvGoldAmount;

  @NonNull
  public final TextView tvTrue;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogCustomWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImage, EditText etMoney, TextView tvGoldAmount, TextView tvTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.etMoney = etMoney;
    this.tvGoldAmount = tvGoldAmount;
    this.tvTrue = tvTrue;
  }

  @NonNull
  public static DialogCustomWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogCustomWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomWalletBinding>inflateInternal(inflater, R.layout.dialog_custom_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogCustomWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomWalletBinding>inflateInternal(inflater, R.layout.dialog_custom_wallet, null, false, component);
  }

  public static DialogCustomWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCustomWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_custom_wallet, because the library picks the
    // implementation by this layout id.
    return (DialogCustomWalletBinding)bind(component, view, R.layout.dialog_custom_wallet);
  }
}
