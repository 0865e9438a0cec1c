/*
 * Declares the data-binding contract for a layout holding a RecyclerView inside a
 * SmartRefreshLayout under a RelativeLayout root, bound to one BaseListViewModel variable. The
 * static inflate and bind overloads all funnel into ViewDataBinding with the default binding
 * component and R.layout.layout_refresh_rv. The generated subclass sets the three view fields and
 * supplies setViewModel, which stores the model and drives the list and refresh bindings.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class LayoutRefreshRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Written only by the subclass's setViewModel; getViewModel reads it back and returns null until
   * a model has been set.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected LayoutRefreshRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout root, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the list and
   * pull-to-refresh views pick up its state.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the null-parent variant below; inflateInternal
    // picks the concrete binding class for this layout id.
    return ViewDataBinding.<LayoutRefreshRvBinding>inflateInternal(inflater, R.layout.layout_refresh_rv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRefreshRvBinding>inflateInternal(inflater, R.layout.layout_refresh_rv, null, false, component);
  }

  public static LayoutRefreshRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework binding is looked up by layout id and cast, so the view must come from
    // layout_refresh_rv or the cast fails.
    return (LayoutRefreshRvBinding)bind(component, view, R.layout.layout_refresh_rv);
  }
}
