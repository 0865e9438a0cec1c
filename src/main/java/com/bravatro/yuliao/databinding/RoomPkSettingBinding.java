/*
 * Abstract data binding for the room_pk_setting layout that exposes its 4 id views (2
 * CheckedTextViews, 1 ConstraintLayout, 1 ImageView) as final fields and holds the bound click
 * variable. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.room_pk_setting, which build the generated RoomPkSettingBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class RoomPkSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUnAcceptThis;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final CheckedTextView sbUnAccept;

  @NonNull
  public final CheckedTextView unAcceptThis;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected RoomPkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUnAcceptThis, ImageView ivReturn, CheckedTextView sbUnAccept,
      CheckedTextView unAcceptThis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUnAcceptThis = clUnAcceptThis;
    this.ivReturn = ivReturn;
    this.sbUnAccept = sbUnAccept;
    this.unAcceptThis = unAcceptThis;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static RoomPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RoomPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkSettingBinding>inflateInternal(inflater, R.layout.room_pk_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RoomPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkSettingBinding>inflateInternal(inflater, R.layout.room_pk_setting, null, false, component);
  }

  public static RoomPkSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RoomPkSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from room_pk_setting, because the library picks the
    // implementation by this layout id.
    return (RoomPkSettingBinding)bind(component, view, R.layout.room_pk_setting);
  }
}
