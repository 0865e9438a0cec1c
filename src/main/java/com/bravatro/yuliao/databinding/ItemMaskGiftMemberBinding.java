/*
 * Declares the data-binding type for item_mask_gift_member: three child views plus two bindable
 * variables, a RoomQueueInfo and a selected flag. The setters are abstract, so the concrete
 * subclass that ViewDataBinding returns from inflateInternal or bind decides how the variables
 * reach the views; the getters only read the protected fields. Every inflate and bind overload
 * ends in ViewDataBinding with the layout id. They use DataBindingUtil's default component unless
 * a component is passed to a deprecated overload.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemMaskGiftMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvMic;

  /**
   * Null until something writes it; getRoomQueueInfo returns whatever is held here.
   */
  @Bindable
  protected RoomQueueInfo mRoomQueueInfo;

  /**
   * Starts false, so getSelected reports false before any value is set.
   */
  @Bindable
  protected boolean mSelected;

  protected ItemMaskGiftMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, AppCompatImageView ivBg, AppCompatTextView tvMic) {
    // The binding component, root and local field count pass through unchanged to ViewDataBinding;
    // only the three child views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvMic = tvMic;
  }

  public abstract void setRoomQueueInfo(@Nullable RoomQueueInfo roomQueueInfo);

  @Nullable
  public RoomQueueInfo getRoomQueueInfo() {
    return mRoomQueueInfo;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemMaskGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaskGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mask_gift_member and returns the binding registered
    // for that layout; the type argument only types the result.
    return ViewDataBinding.<ItemMaskGiftMemberBinding>inflateInternal(inflater, R.layout.item_mask_gift_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaskGiftMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaskGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaskGiftMemberBinding>inflateInternal(inflater, R.layout.item_mask_gift_member, null, false, component);
  }

  @NonNull
  public static ItemMaskGiftMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaskGiftMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_mask_gift_member, since the binding
    // returned is the one registered for that layout id.
    return (ItemMaskGiftMemberBinding)bind(component, view, R.layout.item_mask_gift_member);
  }
}
