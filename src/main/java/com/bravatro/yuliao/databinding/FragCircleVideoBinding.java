/*
 * Declares the typed handle for the frag_circle_video layout: five view references plus a bindable
 * BaseListViewModel. The static inflate and bind methods delegate to ViewDataBinding, which builds
 * the concrete binding for this layout id, so every view field is filled before the caller
 * receives the object. After that, setViewModel is the single entry point that feeds data to the
 * screen; the concrete class stores the model and schedules the update of the views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.common.widget.StatusLayout;
import com.bravatro.yuliao.ui.widget.RecyclerViewViewPager;
import com.mellador.siyu.circle.widget.like.SuperLikeLayout;

public abstract class FragCircleVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewViewPager recyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StatusLayout slContainer;

  @NonNull
  public final SuperLikeLayout superLikeLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Holds the last model passed to setViewModel. It is null until one is set, and getViewModel
   * returns this stored reference.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding may watch. The view
   * arguments arrive already resolved from the inflated hierarchy and are stored once into the
   * final fields.
   */
  protected FragCircleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewViewPager recyclerView, RelativeLayout root, StatusLayout slContainer,
      SuperLikeLayout superLikeLayout, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.slContainer = slContainer;
    this.superLikeLayout = superLikeLayout;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Abstract here; the concrete binding stores the model and marks it dirty so the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil and forwards to the
    // four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCircleVideoBinding>inflateInternal(inflater, R.layout.frag_circle_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragCircleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy is never attached to any view
    // group.
    return ViewDataBinding.<FragCircleVideoBinding>inflateInternal(inflater, R.layout.frag_circle_video, null, false, component);
  }

  public static FragCircleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCircleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy already inflated from frag_circle_video instead of inflating a new one.
    return (FragCircleVideoBinding)bind(component, view, R.layout.frag_circle_video);
  }
}
