/*
 * Abstract data binding for the item_blind_no layout whose views its callers reach only through the
 * root. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_blind_no, which build the generated ItemBlindNoBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ItemBlindNoBinding extends ViewDataBinding {
  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemBlindNoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBlindNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBlindNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlindNoBinding>inflateInternal(inflater, R.layout.item_blind_no, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlindNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBlindNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlindNoBinding>inflateInternal(inflater, R.layout.item_blind_no, null, false, component);
  }

  public static ItemBlindNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemBlindNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_blind_no, because the library picks the
    // implementation by this layout id.
    return (ItemBlindNoBinding)bind(component, view, R.layout.item_blind_no);
  }
}
