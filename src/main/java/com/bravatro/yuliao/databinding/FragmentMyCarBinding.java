/*
 * Abstract data binding for the fragment_my_car layout that exposes its 5 id views (1 View, 1
 * FrameLayout, 1 RecyclerView, 1 SmartRefreshLayout and others) as final fields and holds the bound
 * carInfo variable. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.fragment_my_car, which build the generated FragmentMyCarBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.yuliao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCarBinding extends ViewDataBinding {
  @NonNull
  public final View carInfo;

  @NonNull
  public final FrameLayout flReview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected CarInfo mCarInfo;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View carInfo, FrameLayout flReview, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carInfo = carInfo;
    this.flReview = flReview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvUser = tvUser;
  }

  public abstract void setCarInfo(@Nullable CarInfo carInfo);

  @Nullable
  public CarInfo getCarInfo() {
    return mCarInfo;
  }

  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCarBinding>inflateInternal(inflater, R.layout.fragment_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCarBinding>inflateInternal(inflater, R.layout.fragment_my_car, null, false, component);
  }

  public static FragmentMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_my_car, because the library picks the
    // implementation by this layout id.
    return (FragmentMyCarBinding)bind(component, view, R.layout.fragment_my_car);
  }
}
