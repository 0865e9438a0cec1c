/*
 * Abstract data binding for the fragment_live_recommend layout that exposes its 5 id views (1
 * SVGAImageView, 1 RecyclerView, 1 FrameLayout, 1 SmartRefreshLayout and others) as final fields.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_live_recommend, which build the generated FragmentLiveRecommendBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveRecommendBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivLivePk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout skRoot;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final View vLine;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivLivePk, RecyclerView recyclerView, FrameLayout skRoot,
      SmartRefreshLayout swipeRefresh, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLivePk = ivLivePk;
    this.recyclerView = recyclerView;
    this.skRoot = skRoot;
    this.swipeRefresh = swipeRefresh;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRecommendBinding>inflateInternal(inflater, R.layout.fragment_live_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRecommendBinding>inflateInternal(inflater, R.layout.fragment_live_recommend, null, false, component);
  }

  public static FragmentLiveRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_live_recommend, because the library picks the
    // implementation by this layout id.
    return (FragmentLiveRecommendBinding)bind(component, view, R.layout.fragment_live_recommend);
  }
}
