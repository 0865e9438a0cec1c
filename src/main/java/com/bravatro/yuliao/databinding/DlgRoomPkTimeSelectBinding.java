/*
 * Abstract data binding for the dlg_room_pk_time_select layout that exposes its 4 id views (2
 * TextViews, 1 AppCompatImageView, 1 RadioGroup) as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.dlg_room_pk_time_select, which build
 * the generated DlgRoomPkTimeSelectBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DlgRoomPkTimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTimeX;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DlgRoomPkTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RadioGroup rgTime, TextView tvOk, TextView tvTimeX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rgTime = rgTime;
    this.tvOk = tvOk;
    this.tvTimeX = tvTimeX;
  }

  @NonNull
  public static DlgRoomPkTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DlgRoomPkTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgRoomPkTimeSelectBinding>inflateInternal(inflater, R.layout.dlg_room_pk_time_select, root, attachToRoot, component);
  }

  @NonNull
  public static DlgRoomPkTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DlgRoomPkTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgRoomPkTimeSelectBinding>inflateInternal(inflater, R.layout.dlg_room_pk_time_select, null, false, component);
  }

  public static DlgRoomPkTimeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DlgRoomPkTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dlg_room_pk_time_select, because the library picks the
    // implementation by this layout id.
    return (DlgRoomPkTimeSelectBinding)bind(component, view, R.layout.dlg_room_pk_time_select);
  }
}
