/*
 * Gives typed access to the car fragment layout's refresh container and list, and holds a CarVm
 * that an implementing class sets and binds to those views. Every inflate and bind factory targets
 * fragment_new_my_car, and the shorter overloads forward DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.viewmodel.CarVm;

public abstract class FragmentNewMyCarBinding extends ViewDataBinding {
  /**
   * Assigned once from the views found in the layout and final afterwards, so the fields never
   * change for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Written only through an implementing class's setViewModel, so getViewModel returns null until
   * a model is supplied.
   */
  @Bindable
  protected CarVm mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for change listeners.
   */
  protected FragmentNewMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable CarVm viewModel);

  @Nullable
  public CarVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the new tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMyCarBinding>inflateInternal(inflater, R.layout.fragment_new_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to take layout parameters from.
    return ViewDataBinding.<FragmentNewMyCarBinding>inflateInternal(inflater, R.layout.fragment_new_my_car, null, false, component);
  }

  public static FragmentNewMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_new_my_car layout.
    return (FragmentNewMyCarBinding)bind(component, view, R.layout.fragment_new_my_car);
  }
}
