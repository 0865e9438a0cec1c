/*
 * Declares the views and view-model variable of the name-plate list layout, plus the factory
 * methods that create its binding. The inflate overloads inflate
 * R.layout.fragment_new_my_name_plate and return the concrete binding, while bind attaches one to
 * a view that is already inflated. Overloads without a component use the default from
 * DataBindingUtil. Change tracking is left to the subclass, which must implement setViewModel.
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
import com.bravatro.yuliao.decoration.viewmodel.PlateVm;

public abstract class FragmentNewMyNamePlateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Held here so getViewModel can return it; only the subclass setter assigns it.
   */
  @Bindable
  protected PlateVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views come
   * from the already inflated tree.
   */
  protected FragmentNewMyNamePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable PlateVm viewModel);

  @Nullable
  public PlateVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewMyNamePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every non-deprecated factory forwards to its component-taking twin, so the layout id appears
    // in only two inflate calls and one bind call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMyNamePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMyNamePlateBinding>inflateInternal(inflater, R.layout.fragment_new_my_name_plate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMyNamePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMyNamePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so no parent layout parameters are applied
    // to its root.
    return ViewDataBinding.<FragmentNewMyNamePlateBinding>inflateInternal(inflater, R.layout.fragment_new_my_name_plate, null, false, component);
  }

  @NonNull
  public static FragmentNewMyNamePlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMyNamePlateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id picking this binding type for the given view.
    return (FragmentNewMyNamePlateBinding)bind(component, view, R.layout.fragment_new_my_name_plate);
  }
}
