/*
 * Declares the typed binding for the fm_room_pk_item layout. It holds four public view fields,
 * which the subclass fills from the inflated tree, and a bindable PkRoomInfo item that drives
 * their content. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.fm_room_pk_item, and the overloads without a component pass DataBindingUtil's default
 * component. Callers normally use inflate(inflater, parent, attach) or bind(view) and then call
 * setItemInfo.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class FmRoomPkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView invitePk;

  @NonNull
  public final TagsView tagsName;

  @NonNull
  public final TextView unionName;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Holds the last value passed to setItemInfo. It stays null until set, and the subclass reads it
   * during each rebind.
   */
  @Bindable
  protected PkRoomInfo mItemInfo;

  protected FmRoomPkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invitePk, TagsView tagsName, TextView unionName, ShapeableImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitePk = invitePk;
    this.tagsName = tagsName;
    this.unionName = unionName;
    this.userAvatar = userAvatar;
  }

  /**
   * The subclass implements this by storing the item, marking it dirty and scheduling a rebind, so
   * views are not updated during the call itself.
   */
  public abstract void setItemInfo(@Nullable PkRoomInfo itemInfo);

  @Nullable
  public PkRoomInfo getItemInfo() {
    return mItemInfo;
  }

  @NonNull
  public static FmRoomPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRoomPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmRoomPkItemBinding>inflateInternal(inflater, R.layout.fm_room_pk_item, root, attachToRoot, component);
  }

  @NonNull
  public static FmRoomPkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRoomPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FmRoomPkItemBinding>inflateInternal(inflater, R.layout.fm_room_pk_item, null, false, component);
  }

  @NonNull
  public static FmRoomPkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRoomPkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an fm_room_pk_item tree; the layout id is passed so that the
    // matching binding type is created for it.
    return (FmRoomPkItemBinding)bind(component, view, R.layout.fm_room_pk_item);
  }
}
