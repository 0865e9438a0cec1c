/*
 * Abstract data binding for the fragment_xrexylerview layout that exposes its 3 id views (1
 * RecyclerView, 1 SmartRefreshLayout, 1 TextView) as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.fragment_xrexylerview, which build
 * the generated FragmentXrexylerviewBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentXrexylerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTime;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentXrexylerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentXrexylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentXrexylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXrexylerviewBinding>inflateInternal(inflater, R.layout.fragment_xrexylerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXrexylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentXrexylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXrexylerviewBinding>inflateInternal(inflater, R.layout.fragment_xrexylerview, null, false, component);
  }

  public static FragmentXrexylerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentXrexylerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_xrexylerview, because the library picks the
    // implementation by this layout id.
    return (FragmentXrexylerviewBinding)bind(component, view, R.layout.fragment_xrexylerview);
  }
}
