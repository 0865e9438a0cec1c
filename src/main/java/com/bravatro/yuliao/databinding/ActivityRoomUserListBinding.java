/*
 * Abstract data binding for the activity_room_user_list layout that exposes its 2 id views (1
 * MagicIndicator, 1 ViewPager2) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.activity_room_user_list, which build the
 * generated ActivityRoomUserListBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityRoomUserListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityRoomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomUserListBinding>inflateInternal(inflater, R.layout.activity_room_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomUserListBinding>inflateInternal(inflater, R.layout.activity_room_user_list, null, false, component);
  }

  public static ActivityRoomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRoomUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_room_user_list, because the library picks the
    // implementation by this layout id.
    return (ActivityRoomUserListBinding)bind(component, view, R.layout.activity_room_user_list);
  }
}
