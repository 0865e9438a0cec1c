/*
 * Data binding class for a list_item_discover_recent row, exposing six child views and one
 * bindable DiscoverUser variable. Unlike plain view-binding classes, it leaves inflation and
 * binding to ViewDataBinding. Its overloads either use the default binding component from
 * DataBindingUtil or take one explicitly. Concrete subclasses implement setUserInfo; this abstract
 * type stores the user and exposes the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.discover.bean.DiscoverUser;

public abstract class ListItemDiscoverRecentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatImageView ivUserOnline;

  @NonNull
  public final BLTextView tvChat;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final BLTextView tvRoomStatus;

  /**
   * Read back unchanged by getUserInfo; it stays null until a subclass stores a value.
   */
  @Bindable
  protected DiscoverUser mUserInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed local
   * fields from it.
   */
  protected ListItemDiscoverRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, AppCompatImageView ivType, AppCompatImageView ivUserOnline,
      BLTextView tvChat, TextView tvNick, BLTextView tvRoomStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivType = ivType;
    this.ivUserOnline = ivUserOnline;
    this.tvChat = tvChat;
    this.tvNick = tvNick;
    this.tvRoomStatus = tvRoomStatus;
  }

  public abstract void setUserInfo(@Nullable DiscoverUser userInfo);

  @Nullable
  public DiscoverUser getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ListItemDiscoverRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiscoverRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; the explicit type argument
    // gives the return type, so no cast is needed here.
    return ViewDataBinding.<ListItemDiscoverRecentBinding>inflateInternal(inflater, R.layout.list_item_discover_recent, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDiscoverRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiscoverRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware path, but with no parent and no attach.
    return ViewDataBinding.<ListItemDiscoverRecentBinding>inflateInternal(inflater, R.layout.list_item_discover_recent, null, false, component);
  }

  public static ListItemDiscoverRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscoverRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) returns a general ViewDataBinding chosen for this
    // layout id; the cast narrows it to this type.
    return (ListItemDiscoverRecentBinding)bind(component, view, R.layout.list_item_discover_recent);
  }
}
