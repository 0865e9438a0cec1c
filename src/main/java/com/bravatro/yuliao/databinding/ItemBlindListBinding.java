/*
 * Abstract data binding for the item_blind_list layout that exposes its id views (tvGet) as final
 * fields and holds the bound BlindListRows (received box) in the data variable. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.item_blind_list, which
 * build the generated ItemBlindListBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;
import com.galvavia.model.bean.BlindListRows;

public abstract class ItemBlindListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGet;

  @Bindable
  protected BlindListRows mData;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemBlindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGet = tvGet;
  }

  public abstract void setData(@Nullable BlindListRows data);

  @Nullable
  public BlindListRows getData() {
    return mData;
  }

  @NonNull
  public static ItemBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlindListBinding>inflateInternal(inflater, R.layout.item_blind_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlindListBinding>inflateInternal(inflater, R.layout.item_blind_list, null, false, component);
  }

  public static ItemBlindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemBlindListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_blind_list, because the library picks the
    // implementation by this layout id.
    return (ItemBlindListBinding)bind(component, view, R.layout.item_blind_list);
  }
}
