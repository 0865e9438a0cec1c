/*
 * Abstract data binding for the fragment_new_index_recommend_list layout that exposes its 4 id
 * views (2 RecyclerViews, 1 ImageView, 1 SmartRefreshLayout) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_new_index_recommend_list, which build the generated
 * FragmentNewIndexRecommendListBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewIndexRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentNewIndexRecommendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopLine, RecyclerView recyclerView,
      RecyclerView recyclerViewTop, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLine = ivTopLine;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentNewIndexRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexRecommendListBinding>inflateInternal(inflater, R.layout.fragment_new_index_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewIndexRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexRecommendListBinding>inflateInternal(inflater, R.layout.fragment_new_index_recommend_list, null, false, component);
  }

  public static FragmentNewIndexRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewIndexRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_new_index_recommend_list, because the library picks the
    // implementation by this layout id.
    return (FragmentNewIndexRecommendListBinding)bind(component, view, R.layout.fragment_new_index_recommend_list);
  }
}
