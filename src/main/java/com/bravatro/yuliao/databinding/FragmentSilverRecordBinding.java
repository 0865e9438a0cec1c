/*
 * Gives typed access to the silver-record screen's pull-to-refresh layout and its RecyclerView,
 * plus one bindable BaseListViewModel that the layout reads. Callers get an instance through
 * inflate or bind, then call setViewModel. FragmentSilverRecordBindingImpl stores the model,
 * registers its observables and pushes list and refresh state into these two views.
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

public abstract class FragmentSilverRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Written only through setViewModel in the implementation. Until then it is null, and the
   * bindings run with default values (null, false, 0).
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected FragmentSilverRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Abstract so the implementation can mark the model dirty and schedule a rebind as well as
   * storing it.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSilverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSilverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument form below, keyed by the
    // fragment_silver_record layout.
    return ViewDataBinding.<FragmentSilverRecordBinding>inflateInternal(inflater, R.layout.fragment_silver_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSilverRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSilverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSilverRecordBinding>inflateInternal(inflater, R.layout.fragment_silver_record, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_silver_record layout and uses the
   * default component.
   */
  public static FragmentSilverRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSilverRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSilverRecordBinding)bind(component, view, R.layout.fragment_silver_record);
  }
}
