/*
 * Declares the data binding for item_share_friends. It references no views directly, only a
 * bindable UserInfo named dynamic, whose setter is abstract. Its static inflate and bind overloads
 * all funnel into the data-binding library with this layout id, using the default component when
 * none is given.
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

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;

public abstract class ItemShareFriendsBinding extends ViewDataBinding {
  /**
   * Holds the last UserInfo given to setDynamic; getDynamic returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected UserInfo mDynamic;

  protected ItemShareFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the count of observed local fields on to ViewDataBinding; there are no view fields to
    // store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDynamic(@Nullable UserInfo dynamic);

  @Nullable
  public UserInfo getDynamic() {
    return mDynamic;
  }

  @NonNull
  public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is left to inflateInternal with R.layout.item_share_friends; the overloads that
    // take a component are marked deprecated, so the other overloads are the ones to call.
    return ViewDataBinding.<ItemShareFriendsBinding>inflateInternal(inflater, R.layout.item_share_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareFriendsBinding>inflateInternal(inflater, R.layout.item_share_friends, null, false, component);
  }

  public static ItemShareFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of item_share_friends and casts the library's result to this type.
    return (ItemShareFriendsBinding)bind(component, view, R.layout.item_share_friends);
  }
}
