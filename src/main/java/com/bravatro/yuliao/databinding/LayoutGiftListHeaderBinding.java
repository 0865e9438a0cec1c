/*
 * Abstract data binding for the layout_gift_list_header layout whose views its callers reach only
 * through the root. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.layout_gift_list_header, which build the generated LayoutGiftListHeaderBindingImpl
 * that fills these fields.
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

public abstract class LayoutGiftListHeaderBinding extends ViewDataBinding {
  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutGiftListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGiftListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGiftListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftListHeaderBinding>inflateInternal(inflater, R.layout.layout_gift_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGiftListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftListHeaderBinding>inflateInternal(inflater, R.layout.layout_gift_list_header, null, false, component);
  }

  public static LayoutGiftListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutGiftListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_gift_list_header, because the library picks the
    // implementation by this layout id.
    return (LayoutGiftListHeaderBinding)bind(component, view, R.layout.layout_gift_list_header);
  }
}
