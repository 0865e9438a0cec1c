/*
 * Declares the typed contract for the price list-item layout: three view references plus one
 * bindable PrizeInfo variable, prizeRecord. The concrete subclass implements setPrizeRecord and
 * performs the view updates, while this class only holds the shared state and the factory methods.
 * Every inflate and bind overload falls back to DataBindingUtil's default component and ends in
 * ViewDataBinding's own inflateInternal or bind, keyed by R.layout.list_item_price.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.yuliao.R;

public abstract class ListItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PrizeInfo mPrizeRecord;

  protected ListItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatar, ImageView ivAvatar, TextView tvName) {
    // _localFieldCount tells the base class how many observable local fields to track. The
    // implementation in this codebase passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public abstract void setPrizeRecord(@Nullable PrizeInfo prizeRecord);

  @Nullable
  public PrizeInfo getPrizeRecord() {
    return mPrizeRecord;
  }

  @NonNull
  public static ListItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object rather than DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_price, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPriceBinding>inflateInternal(inflater, R.layout.list_item_price, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object rather than DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_price, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPriceBinding>inflateInternal(inflater, R.layout.list_item_price, null, false, component);
  }

  public static ListItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object rather than DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base bind which binding to build for the view, and the cast assumes
    // the result is of this class.
    return (ListItemPriceBinding)bind(component, view, R.layout.list_item_price);
  }
}
