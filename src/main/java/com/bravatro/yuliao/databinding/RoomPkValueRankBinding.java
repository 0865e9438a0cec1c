/*
 * Abstract data binding for the room_pk_value_rank layout that exposes its 4 id views (2
 * ImageViews, 1 AppCompatImageView, 1 ViewPager2) as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.room_pk_value_rank, which build the
 * generated RoomPkValueRankBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;

public abstract class RoomPkValueRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected RoomPkValueRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRule, ImageView ivTitle1, ImageView ivTitle2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRule = ivRule;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkValueRankBinding>inflateInternal(inflater, R.layout.room_pk_value_rank, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkValueRankBinding>inflateInternal(inflater, R.layout.room_pk_value_rank, null, false, component);
  }

  public static RoomPkValueRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RoomPkValueRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from room_pk_value_rank, because the library picks the
    // implementation by this layout id.
    return (RoomPkValueRankBinding)bind(component, view, R.layout.room_pk_value_rank);
  }
}
