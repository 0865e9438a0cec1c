/*
 * Binds item_circle_recommend_top_head, a header holding a RecyclerView and an included
 * item_circle_recommend_top layout. The included layout is exposed as its own binding, not as a
 * plain view. The bindable variable is a BaseListViewModel, whose list state the subclass reads
 * and passes to the RecyclerView. Static inflate and bind helpers build or attach the binding
 * through the library by layout id, and the default component is used when none is given.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class ItemCircleRecommendTopHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite the name, this is the child binding for the included layout, not this layout's root
   * view. Its image, tag and text fields reach the included views.
   */
  @NonNull
  public final ItemCircleRecommendTopBinding rootView;

  /**
   * Null until setViewModel runs. The subclass binds empty defaults when it is null.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected ItemCircleRecommendTopHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ItemCircleRecommendTopBinding rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCircleRecommendTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent keeps the parent's layout params but leaves adding
    // the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleRecommendTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleRecommendTopHeadBinding>inflateInternal(inflater, R.layout.item_circle_recommend_top_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleRecommendTopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleRecommendTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleRecommendTopHeadBinding>inflateInternal(inflater, R.layout.item_circle_recommend_top_head, null, false, component);
  }

  public static ItemCircleRecommendTopHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleRecommendTopHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (ItemCircleRecommendTopHeadBinding)bind(component, view, R.layout.item_circle_recommend_top_head);
  }
}
