/*
 * Declares the typed binding for a selected consortium member row that shows one UserInfo. The
 * avatar, a delete icon and the avatar's RelativeLayout are public final fields, so callers can
 * reach them directly. Instances come from the inflate overloads or from bind on an existing view.
 * The overloads without a component forward DataBindingUtil's default component, and the subclass
 * implements setUserInfo.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ItemRoomConsortiumSelectedListBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  /**
   * Only exposed here; the subclass binds no data to it.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Returned by getUserInfo and null until setUserInfo is called.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The view arguments are passed in the order the subclass pulls them from slots 1, 4 and 3.
   */
  protected ItemRoomConsortiumSelectedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, ImageView ivDelete, RelativeLayout rlAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivDelete = ivDelete;
    this.rlAvatar = rlAvatar;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemRoomConsortiumSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomConsortiumSelectedListBinding>inflateInternal(inflater, R.layout.item_room_consortium_selected_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomConsortiumSelectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view is created without a container's layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<ItemRoomConsortiumSelectedListBinding>inflateInternal(inflater, R.layout.item_room_consortium_selected_list, null, false, component);
  }

  public static ItemRoomConsortiumSelectedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomConsortiumSelectedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRoomConsortiumSelectedListBinding)bind(component, view, R.layout.item_room_consortium_selected_list);
  }
}
