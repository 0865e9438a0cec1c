/*
 * Abstract data binding for the fragment_order_risk_tip layout that exposes its 1 id view (1
 * TextView) as final fields. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.fragment_order_risk_tip, which build the generated
 * FragmentOrderRiskTipBindingImpl that fills these fields.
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

public abstract class FragmentOrderRiskTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogOk;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentOrderRiskTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogOk = tvDialogOk;
  }

  @NonNull
  public static FragmentOrderRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderRiskTipBinding>inflateInternal(inflater, R.layout.fragment_order_risk_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderRiskTipBinding>inflateInternal(inflater, R.layout.fragment_order_risk_tip, null, false, component);
  }

  public static FragmentOrderRiskTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOrderRiskTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_order_risk_tip, because the library picks the
    // implementation by this layout id.
    return (FragmentOrderRiskTipBinding)bind(component, view, R.layout.fragment_order_risk_tip);
  }
}
