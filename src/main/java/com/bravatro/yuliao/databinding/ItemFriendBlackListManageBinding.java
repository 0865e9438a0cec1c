/*
 * Abstract data-binding holder for item_friend_black_list_manage. It exposes an avatar image, a
 * name text and a remove text, plus a bindable NimUserInfo from the NetEase IM SDK. Every static
 * inflate and bind overload resolves to inflateInternal or ViewDataBinding.bind with this layout
 * id, and the short forms fill in the default component. The concrete subclass implements
 * setNimUserInfo, and getNimUserInfo reads back whatever was stored in mNimUserInfo.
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

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.yuliao.R;

public abstract class ItemFriendBlackListManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  @Bindable
  protected NimUserInfo mNimUserInfo;

  protected ItemFriendBlackListManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  /**
   * Implemented by the concrete binding. The generic setVariable path also routes its variable id
   * here.
   */
  public abstract void setNimUserInfo(@Nullable NimUserInfo nimUserInfo);

  @Nullable
  public NimUserInfo getNimUserInfo() {
    // Null until setNimUserInfo is called, or after it is called with null.
    return mNimUserInfo;
  }

  @NonNull
  public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_friend_black_list_manage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendBlackListManageBinding>inflateInternal(inflater, R.layout.item_friend_black_list_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_friend_black_list_manage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ItemFriendBlackListManageBinding>inflateInternal(inflater, R.layout.item_friend_black_list_manage, null, false, component);
  }

  public static ItemFriendBlackListManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFriendBlackListManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from item_friend_black_list_manage, the layout id given
    // to the lookup.
    return (ItemFriendBlackListManageBinding)bind(component, view, R.layout.item_friend_black_list_manage);
  }
}
