/*
 * Declares the data-binding class for the item_mine_default_rocket layout, which has one bindable
 * UserRocketInfo variable, dynamicInfo. Every inflate and bind overload passes through to the
 * ViewDataBinding helpers with either the default or a given binding component. The concrete
 * subclass they produce supplies setDynamicInfo.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.yuliao.R;

public abstract class ItemMineDefaultRocketBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setDynamicInfo; getDynamicInfo returns it and stays null
   * until a value is set.
   */
  @Bindable
  protected UserRocketInfo mDynamicInfo;

  protected ItemMineDefaultRocketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDynamicInfo(@Nullable UserRocketInfo dynamicInfo);

  @Nullable
  public UserRocketInfo getDynamicInfo() {
    return mDynamicInfo;
  }

  @NonNull
  public static ItemMineDefaultRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes above, attachToRoot is passed straight through to inflation
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineDefaultRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together in inflateInternal, which returns the binding typed to
    // this class.
    return ViewDataBinding.<ItemMineDefaultRocketBinding>inflateInternal(inflater, R.layout.item_mine_default_rocket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineDefaultRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineDefaultRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineDefaultRocketBinding>inflateInternal(inflater, R.layout.item_mine_default_rocket, null, false, component);
  }

  public static ItemMineDefaultRocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineDefaultRocketBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through the data-binding mapper for this layout id. The cast assumes view
    // is the root of an inflated item_mine_default_rocket layout.
    return (ItemMineDefaultRocketBinding)bind(component, view, R.layout.item_mine_default_rocket);
  }
}
