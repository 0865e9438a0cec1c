/*
 * Abstract data binding for the fragment_new_index_party_list layout that exposes its 2 id views (1
 * RecyclerView, 1 SmartRefreshLayout) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_new_index_party_list, which build the
 * generated FragmentNewIndexPartyListBindingImpl that fills these fields.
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

public abstract class FragmentNewIndexPartyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentNewIndexPartyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentNewIndexPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexPartyListBinding>inflateInternal(inflater, R.layout.fragment_new_index_party_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewIndexPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexPartyListBinding>inflateInternal(inflater, R.layout.fragment_new_index_party_list, null, false, component);
  }

  public static FragmentNewIndexPartyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewIndexPartyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_new_index_party_list, because the library picks the
    // implementation by this layout id.
    return (FragmentNewIndexPartyListBinding)bind(component, view, R.layout.fragment_new_index_party_list);
  }
}
