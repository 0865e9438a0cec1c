/*
 * Abstract data binding for the dialog_room_vx_list layout that exposes its 7 id views (4
 * TextViews, 1 CircleImageView, 1 AppCompatImageView, 1 RecyclerView) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_room_vx_list, which build the generated DialogRoomVxListBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class DialogRoomVxListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvUnlock;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogRoomVxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, AppCompatImageView ivClose, RecyclerView rvList, TextView tvEmpty,
      TextView tvMic, TextView tvNick, TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvMic = tvMic;
    this.tvNick = tvNick;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static DialogRoomVxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomVxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVxListBinding>inflateInternal(inflater, R.layout.dialog_room_vx_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomVxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomVxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomVxListBinding>inflateInternal(inflater, R.layout.dialog_room_vx_list, null, false, component);
  }

  public static DialogRoomVxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomVxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_room_vx_list, because the library picks the
    // implementation by this layout id.
    return (DialogRoomVxListBinding)bind(component, view, R.layout.dialog_room_vx_list);
  }
}
