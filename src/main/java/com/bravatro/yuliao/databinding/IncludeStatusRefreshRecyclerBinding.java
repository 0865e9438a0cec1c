/*
 * Gives typed access to the three views of include_status_refresh_recycler as fields fixed at
 * construction: a StatusLayout root, a SmartRefreshLayout and a RecyclerView. The static inflate
 * and bind overloads all route to inflateInternal or the base bind with this layout id. They use
 * the default component when none is given.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.StatusLayout;

public abstract class IncludeStatusRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  protected IncludeStatusRefreshRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      StatusLayout statusLayout) {
    // The subclass passes 0 local fields, as this layout observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static IncludeStatusRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether root receives the new view depends only on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStatusRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeStatusRefreshRecyclerBinding>inflateInternal(inflater, R.layout.include_status_refresh_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStatusRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStatusRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<IncludeStatusRefreshRecyclerBinding>inflateInternal(inflater, R.layout.include_status_refresh_recycler, null, false, component);
  }

  public static IncludeStatusRefreshRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStatusRefreshRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout; the base bind builds the binding and this
    // overload only casts it.
    return (IncludeStatusRefreshRecyclerBinding)bind(component, view, R.layout.include_status_refresh_recycler);
  }
}
