/*
 * Abstract data binding for the activity_exchange_gold layout that exposes its 2 id views (1
 * Button, 1 EditText) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_exchange_gold, which build the generated
 * ActivityExchangeGoldBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityExchangeGoldBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExchangeGoldConfirm;

  @NonNull
  public final EditText etExchangeGoldDiamondAmount;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityExchangeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExchangeGoldConfirm, EditText etExchangeGoldDiamondAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchangeGoldConfirm = btnExchangeGoldConfirm;
    this.etExchangeGoldDiamondAmount = etExchangeGoldDiamondAmount;
  }

  @NonNull
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeGoldBinding>inflateInternal(inflater, R.layout.activity_exchange_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeGoldBinding>inflateInternal(inflater, R.layout.activity_exchange_gold, null, false, component);
  }

  public static ActivityExchangeGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityExchangeGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_exchange_gold, because the library picks the
    // implementation by this layout id.
    return (ActivityExchangeGoldBinding)bind(component, view, R.layout.activity_exchange_gold);
  }
}
