/*
 * Abstract data binding for the activity_information layout that exposes its 2 id views (1
 * RecyclerView, 1 SmartRefreshLayout) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.activity_information, which build the generated
 * ActivityInformationBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBannerList;

  @NonNull
  public final SmartRefreshLayout smartRefrseshLayout;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBannerList, SmartRefreshLayout smartRefrseshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBannerList = rvBannerList;
    this.smartRefrseshLayout = smartRefrseshLayout;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_information, because the library picks the
    // implementation by this layout id.
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
