/*
 * Abstract data binding for the room_pk_wait layout that exposes its 2 id views (2 TextViews) as
 * final fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.room_pk_wait, which build the generated RoomPkWaitBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class RoomPkWaitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected RoomPkWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }

  @NonNull
  public static RoomPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RoomPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkWaitBinding>inflateInternal(inflater, R.layout.room_pk_wait, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RoomPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkWaitBinding>inflateInternal(inflater, R.layout.room_pk_wait, null, false, component);
  }

  public static RoomPkWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RoomPkWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from room_pk_wait, because the library picks the
    // implementation by this layout id.
    return (RoomPkWaitBinding)bind(component, view, R.layout.room_pk_wait);
  }
}
