/*
 * Abstract data binding for the item_pk_value layout that exposes its 2 id views (1
 * AppCompatImageView, 1 AppCompatTextView) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.item_pk_value, which build the generated
 * ItemPkValueBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ItemPkValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemPkValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRank, AppCompatTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ItemPkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkValueBinding>inflateInternal(inflater, R.layout.item_pk_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkValueBinding>inflateInternal(inflater, R.layout.item_pk_value, null, false, component);
  }

  public static ItemPkValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPkValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_pk_value, because the library picks the
    // implementation by this layout id.
    return (ItemPkValueBinding)bind(component, view, R.layout.item_pk_value);
  }
}
