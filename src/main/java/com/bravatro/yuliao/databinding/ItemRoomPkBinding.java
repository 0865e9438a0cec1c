/*
 * Declares the data-binding holder for item_room_pk: five child views and one bindable PkRoomInfo
 * variable. A subclass implements the variable's setter and turns the value into view state. Every
 * static inflate and bind method resolves through ViewDataBinding with the item_room_pk layout id.
 * The overloads that take no component pass DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.yuliao.R;

@SuppressWarnings("unchecked")
public abstract class ItemRoomPkBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivPkResult;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final RTextView tvInvitePk;

  @NonNull
  public final TextView tvNick;

  /**
   * Written only by the subclass's setItemInfo. getItemInfo returns it as it is, so it stays null
   * until something is set.
   */
  @Bindable
  protected PkRoomInfo mItemInfo;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks;
   * ItemRoomPkBindingImpl passes 0.
   */
  protected ItemRoomPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivPkResult, TextView tvGuildName,
      RTextView tvInvitePk, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPkResult = ivPkResult;
    this.tvGuildName = tvGuildName;
    this.tvInvitePk = tvInvitePk;
    this.tvNick = tvNick;
  }

  public abstract void setItemInfo(@Nullable PkRoomInfo itemInfo);

  @Nullable
  public PkRoomInfo getItemInfo() {
    return mItemInfo;
  }

  @NonNull
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go unchanged to inflateInternal, together with the item_room_pk layout
    // id.
    return (ItemRoomPkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_pk, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the row is inflated detached.
    return (ItemRoomPkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_pk, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRoomPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Gets the binding for an already inflated view through the item_room_pk layout id and casts
    // it to this abstract type.
    return (ItemRoomPkBinding)bind(bindingComponent, view, R.layout.item_room_pk);
  }
}
