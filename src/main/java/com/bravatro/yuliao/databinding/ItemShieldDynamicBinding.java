/*
 * Abstract data binding for the item_shield_dynamic layout, with its remove button, holding the
 * bound shieldDynamic variable. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_shield_dynamic, which build the generated
 * ItemShieldDynamicBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean;
import com.bravatro.yuliao.R;

public abstract class ItemShieldDynamicBinding extends ViewDataBinding {
  @Bindable
  protected ShieldDynamicBean mShieldDynamic;

  @NonNull
  public final TextView tvRemoveShield;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemShieldDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRemoveShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemoveShield = tvRemoveShield;
  }

  public abstract void setShieldDynamic(@Nullable ShieldDynamicBean shieldDynamic);

  @Nullable
  public ShieldDynamicBean getShieldDynamic() {
    return mShieldDynamic;
  }

  @NonNull
  public static ItemShieldDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemShieldDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShieldDynamicBinding>inflateInternal(inflater, R.layout.item_shield_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShieldDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemShieldDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShieldDynamicBinding>inflateInternal(inflater, R.layout.item_shield_dynamic, null, false, component);
  }

  public static ItemShieldDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemShieldDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_shield_dynamic, because the library picks the
    // implementation by this layout id.
    return (ItemShieldDynamicBinding)bind(component, view, R.layout.item_shield_dynamic);
  }
}
