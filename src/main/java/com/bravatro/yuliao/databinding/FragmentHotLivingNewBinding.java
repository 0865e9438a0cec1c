/*
 * Declares the typed handle for the fragment_hot_living_new layout: the four views needed by
 * reference, the BaseListViewModel variable, and static factories that inflate or bind that
 * layout. A concrete subclass fills the view fields through the constructor and implements
 * setViewModel. Every factory ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_hot_living_new, passing DataBindingUtil's default component when none is
 * given.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class FragmentHotLivingNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout skRoot;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final DrawableCenterTextView tvEmpty;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged and returns
   * null before the first set.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can watch; each view argument is
   * stored once in a final field and never reassigned.
   */
  protected FragmentHotLivingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout skRoot, SmartRefreshLayout swipeRefresh,
      DrawableCenterTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.skRoot = skRoot;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotLivingNewBinding>inflateInternal(inflater, R.layout.fragment_hot_living_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotLivingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters.
    return ViewDataBinding.<FragmentHotLivingNewBinding>inflateInternal(inflater, R.layout.fragment_hot_living_new, null, false, component);
  }

  @NonNull
  public static FragmentHotLivingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHotLivingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view is the root of a
    // fragment_hot_living_new layout.
    return (FragmentHotLivingNewBinding)bind(component, view, R.layout.fragment_hot_living_new);
  }
}
