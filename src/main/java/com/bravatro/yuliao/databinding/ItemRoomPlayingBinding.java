/*
 * Declares the binding for the item_room_playing layout: a single ImageView plus a bindable
 * RoomMorePlayingInfo item, with setItem left to the implementing class. Every static inflate and
 * bind helper routes through ViewDataBinding with R.layout.item_room_playing. The forms without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.yuliao.R;

public abstract class ItemRoomPlayingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the last item passed to setItem; getItem returns it unchanged, including null.
   */
  @Bindable
  protected RoomMorePlayingInfo mItem;

  protected ItemRoomPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Implementations must store the item, mark it dirty and schedule a rebind so ivIcon follows it.
   */
  public abstract void setItem(@Nullable RoomMorePlayingInfo item);

  @Nullable
  public RoomMorePlayingInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRoomPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; the component defaults to the
    // global one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomPlayingBinding>inflateInternal(inflater, R.layout.item_room_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemRoomPlayingBinding>inflateInternal(inflater, R.layout.item_room_playing, null, false, component);
  }

  public static ItemRoomPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that belongs to item_room_playing.
    return (ItemRoomPlayingBinding)bind(component, view, R.layout.item_room_playing);
  }
}
