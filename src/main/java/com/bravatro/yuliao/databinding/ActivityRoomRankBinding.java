/*
 * Abstract data binding for the activity_room_rank layout that exposes its 3 id views (1
 * SlidingTabLayout, 1 TextView, 1 ViewPager) as final fields. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.activity_room_rank, which build the
 * generated ActivityRoomRankBindingImpl that fills these fields.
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
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout stlRoomRank;

  @NonNull
  public final TextView tvGuestDesc;

  @NonNull
  public final ViewPager vpRoomRank;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SlidingTabLayout stlRoomRank, TextView tvGuestDesc, ViewPager vpRoomRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.stlRoomRank = stlRoomRank;
    this.tvGuestDesc = tvGuestDesc;
    this.vpRoomRank = vpRoomRank;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomRankBinding>inflateInternal(inflater, R.layout.activity_room_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomRankBinding>inflateInternal(inflater, R.layout.activity_room_rank, null, false, component);
  }

  public static ActivityRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_room_rank, because the library picks the
    // implementation by this layout id.
    return (ActivityRoomRankBinding)bind(component, view, R.layout.activity_room_rank);
  }
}
