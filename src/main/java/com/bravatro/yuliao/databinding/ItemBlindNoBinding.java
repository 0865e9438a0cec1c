/*
 * Abstract data binding for the item_blind_no layout that exposes its id views (tvBindPlayer,
 * ivWx, tvTips, vGiveUp) as final fields and holds the bound BlindNoRows (not-interacting blind-
 * box entry) in the data variable. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_blind_no, which build the generated
 * ItemBlindNoBindingImpl that fills these fields.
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
import com.galvavia.model.bean.BlindNoRows;

public abstract class ItemBlindNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBindPlayer;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vGiveUp;

  @Bindable
  protected BlindNoRows mData;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemBlindNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBindPlayer, ImageView ivWx, TextView tvTips, View vGiveUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindPlayer = tvBindPlayer;
    this.ivWx = ivWx;
    this.tvTips = tvTips;
    this.vGiveUp = vGiveUp;
  }

  public abstract void setData(@Nullable BlindNoRows data);

  @Nullable
  public BlindNoRows getData() {
    return mData;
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
