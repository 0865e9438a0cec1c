/*
 * Declares the data-bound holder for the refreshable list layout: a RecyclerView inside a
 * SmartRefreshLayout, driven by a BaseListViewModel variable. Every inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with the fragment_rexylerview_bind
 * layout. Overloads that take no component use DataBindingUtil's default one. setViewmodel is left
 * abstract; FragmentRexylerviewBindBindingImpl stores the model, marks it dirty and schedules a
 * rebind.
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
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class FragmentRexylerviewBindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Written by the concrete setViewmodel and read by getViewmodel; it is null until a model is
   * set.
   */
  @Bindable
  protected BaseListViewModel mViewmodel;

  protected FragmentRexylerviewBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewmodel(@Nullable BaseListViewModel viewmodel);

  @Nullable
  public BaseListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRexylerviewBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones, which alone hold the
    // layout reference.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRexylerviewBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRexylerviewBindBinding>inflateInternal(inflater, R.layout.fragment_rexylerview_bind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRexylerviewBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRexylerviewBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent, so the root gets no container layout params.
    return ViewDataBinding.<FragmentRexylerviewBindBinding>inflateInternal(inflater, R.layout.fragment_rexylerview_bind, null, false, component);
  }

  @NonNull
  public static FragmentRexylerviewBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRexylerviewBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_rexylerview_bind, so the result is a concrete
    // subclass of this type.
    return (FragmentRexylerviewBindBinding)bind(component, view, R.layout.fragment_rexylerview_bind);
  }
}
