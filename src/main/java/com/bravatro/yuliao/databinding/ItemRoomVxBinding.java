/*
 * Declares the data-binding type for the item_room_vx layout, with five view fields and no
 * bindable variables. Every factory routes to ViewDataBinding and passes this layout id, so the
 * library creates the concrete binding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ItemRoomVxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMicTxt;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvUnlock;

  /**
   * The constructor only stores views already found by the caller. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its set of observed fields.
   */
  protected ItemRoomVxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvMic, TextView tvMicTxt, TextView tvNick, TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMic = tvMic;
    this.tvMicTxt = tvMicTxt;
    this.tvNick = tvNick;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static ItemRoomVxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomVxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library unchanged rather than applied by an addView call here.
    return ViewDataBinding.<ItemRoomVxBinding>inflateInternal(inflater, R.layout.item_room_vx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomVxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomVxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomVxBinding>inflateInternal(inflater, R.layout.item_room_vx, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemRoomVxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomVxBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (ItemRoomVxBinding)bind(component, view, R.layout.item_room_vx);
  }
}
