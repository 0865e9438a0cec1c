/*
 * Abstract data binding for the item_blind_yes layout that exposes its id views (ivAvatar, ivWx,
 * tvGo) as final fields and holds the bound BlindYesRows (interacted blind-box entry) in the data
 * variable. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_blind_yes, which build the generated ItemBlindYesBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.galvavia.model.bean.BlindYesRows;

public abstract class ItemBlindYesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvGo;

  @Bindable
  protected BlindYesRows mData;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemBlindYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivWx, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivWx = ivWx;
    this.tvGo = tvGo;
  }

  public abstract void setData(@Nullable BlindYesRows data);

  @Nullable
  public BlindYesRows getData() {
    return mData;
  }

  @NonNull
  public static ItemBlindYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBlindYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlindYesBinding>inflateInternal(inflater, R.layout.item_blind_yes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlindYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBlindYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlindYesBinding>inflateInternal(inflater, R.layout.item_blind_yes, null, false, component);
  }

  public static ItemBlindYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemBlindYesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_blind_yes, because the library picks the
    // implementation by this layout id.
    return (ItemBlindYesBinding)bind(component, view, R.layout.item_blind_yes);
  }
}
