/*
 * Declares the data-bound views of one room style entry and the single bindable value, a
 * RoomDressInfo, that drives them. Every static inflate and bind method routes into
 * ViewDataBinding with the item_room_style layout. Callers therefore get the concrete subclass the
 * library creates for that layout. setDressInfo is left to that subclass, which stores the value
 * and schedules a rebind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.RoomDressInfo;
import com.bravatro.yuliao.R;

public abstract class ItemRoomStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cvThemeCard;

  @NonNull
  public final View frame;

  @NonNull
  public final ImageView stylePlayBtn;

  @NonNull
  public final TextView tvName;

  /**
   * Written through setDressInfo in the subclass. It stays null until a value is set, and
   * getDressInfo returns it as stored.
   */
  @Bindable
  protected RoomDressInfo mDressInfo;

  protected ItemRoomStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cvThemeCard, View frame, ImageView stylePlayBtn, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThemeCard = cvThemeCard;
    this.frame = frame;
    this.stylePlayBtn = stylePlayBtn;
    this.tvName = tvName;
  }

  public abstract void setDressInfo(@Nullable RoomDressInfo dressInfo);

  @Nullable
  public RoomDressInfo getDressInfo() {
    return mDressInfo;
  }

  @NonNull
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along whatever default binding component DataBindingUtil currently holds, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_room_style and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemRoomStyleBinding>inflateInternal(inflater, R.layout.item_room_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemRoomStyleBinding>inflateInternal(inflater, R.layout.item_room_style, null, false, component);
  }

  public static ItemRoomStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding generated for item_room_style, and the cast relies on
    // that binding extending this class.
    return (ItemRoomStyleBinding)bind(component, view, R.layout.item_room_style);
  }
}
