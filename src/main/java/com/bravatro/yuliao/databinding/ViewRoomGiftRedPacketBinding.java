/*
 * Gives typed access to the background container, avatar, background image and status text of the
 * view_room_gift_red_packet layout, and supplies static factories. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and binding an existing view goes through
 * the base bind. The overloads without a component argument substitute DataBindingUtil's default
 * component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class ViewRoomGiftRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeTextView tvStatueFm;

  /**
   * Only subclasses call this, and they pass the views in this parameter order. Each final field
   * is assigned exactly once, here.
   */
  protected ViewRoomGiftRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flBg, ShapeImageView ivAvatar, ImageView ivBg,
      ShapeTextView tvStatueFm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvStatueFm = tvStatueFm;
  }

  @NonNull
  public static ViewRoomGiftRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomGiftRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoomGiftRedPacketBinding>inflateInternal(inflater, R.layout.view_room_gift_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomGiftRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomGiftRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller attaches the returned root.
    return ViewDataBinding.<ViewRoomGiftRedPacketBinding>inflateInternal(inflater, R.layout.view_room_gift_red_packet, null, false, component);
  }

  public static ViewRoomGiftRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomGiftRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a view_room_gift_red_packet layout.
    return (ViewRoomGiftRedPacketBinding)bind(component, view, R.layout.view_room_gift_red_packet);
  }
}
