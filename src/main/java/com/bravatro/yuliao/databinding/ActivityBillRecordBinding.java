/*
 * Declares the bill record screen's binding. It holds the list, its SmartRefreshLayout wrapper and
 * the title bar as final view fields, plus a BaseListViewModel kept for the subclass to bind.
 * Callers create it through inflate or bind, which resolve R.layout.activity_bill_record and
 * return the binding typed as this class. setViewModel is abstract because the implementation must
 * also mark bindings dirty and schedule a rebind.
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
import com.bravatro.yuliao.base.TitleBar;

/**
 * Bill record data binding
 */
public abstract class ActivityBillRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected BaseListViewModel mViewModel;

  protected ActivityBillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the view stays
    // detached.
    return ViewDataBinding.<ActivityBillRecordBinding>inflateInternal(inflater, R.layout.activity_bill_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the view is neither attached nor given layout params by a parent.
    return ViewDataBinding.<ActivityBillRecordBinding>inflateInternal(inflater, R.layout.activity_bill_record, null, false, component);
  }

  @NonNull
  public static ActivityBillRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillRecordBinding)bind(component, view, R.layout.activity_bill_record);
  }
}
