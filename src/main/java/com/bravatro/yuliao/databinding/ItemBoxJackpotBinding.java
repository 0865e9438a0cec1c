/*
 * Data binding for item_box_jackpot, exposing the tvRate view and a bindable PrizeInfo variable.
 * Each inflate or bind overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated Object-typed variant. That variant hands the item_box_jackpot
 * layout ID to ViewDataBinding to build the concrete binding.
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

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.yuliao.R;

public abstract class ItemBoxJackpotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRate;

  /**
   * This stays null until setBoxInfo stores a value, so getBoxInfo returns null for a freshly
   * inflated item.
   */
  @Bindable
  protected PrizeInfo mBoxInfo;

  protected ItemBoxJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRate = tvRate;
  }

  /**
   * Abstract: the concrete binding decides how a new PrizeInfo updates the views, and null is
   * allowed.
   */
  public abstract void setBoxInfo(@Nullable PrizeInfo boxInfo);

  @Nullable
  public PrizeInfo getBoxInfo() {
    return mBoxInfo;
  }

  @NonNull
  public static ItemBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given the layout ID so that it returns the binding for item_box_jackpot,
    // typed through the explicit type argument.
    return ViewDataBinding.<ItemBoxJackpotBinding>inflateInternal(inflater, R.layout.item_box_jackpot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoxJackpotBinding>inflateInternal(inflater, R.layout.item_box_jackpot, null, false, component);
  }

  @NonNull
  public static ItemBoxJackpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBoxJackpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_box_jackpot, because the result of ViewDataBinding.bind for
    // that layout is cast to this type.
    return (ItemBoxJackpotBinding)bind(component, view, R.layout.item_box_jackpot);
  }
}
