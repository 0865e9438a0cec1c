/*
 * Declares the typed binding for the consortium list row layout, which holds one UserInfo for
 * display. Callers get an instance in one of two ways: by inflating the layout through an inflate
 * overload, or by wrapping an already inflated view with bind. The overloads without a component
 * pass DataBindingUtil's default component on to the overloads that take one. Those hand the
 * layout resource to ViewDataBinding. The concrete subclass supplies setUserInfo and the work of
 * pushing the value into the views.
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

public abstract class ItemRoomConsortiumListBinding extends ViewDataBinding {
  /**
   * Read back by getUserInfo; only the subclass setter writes it, so it stays null until a value
   * is set.
   */
  @Bindable
  protected UserInfo mUserInfo;

  protected ItemRoomConsortiumListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemRoomConsortiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemRoomConsortiumListBinding>inflateInternal(inflater, R.layout.item_room_consortium_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomConsortiumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomConsortiumListBinding>inflateInternal(inflater, R.layout.item_room_consortium_list, null, false, component);
  }

  public static ItemRoomConsortiumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomConsortiumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomConsortiumListBinding)bind(component, view, R.layout.item_room_consortium_list);
  }
}
