/*
 * Abstract data binding for the fragment_new_index_recommend layout that exposes its 3 id views (1
 * FrameLayout, 1 RecyclerView, 1 ViewPager2) as final fields. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.fragment_new_index_recommend, which build
 * the generated FragmentNewIndexRecommendBindingImpl that fills these fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;

public abstract class FragmentNewIndexRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flViewSkeletonScreen;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentNewIndexRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flViewSkeletonScreen, RecyclerView recyclerViewTop,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flViewSkeletonScreen = flViewSkeletonScreen;
    this.recyclerViewTop = recyclerViewTop;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentNewIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_index_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewIndexRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_index_recommend, null, false, component);
  }

  public static FragmentNewIndexRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewIndexRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_new_index_recommend, because the library picks the
    // implementation by this layout id.
    return (FragmentNewIndexRecommendBinding)bind(component, view, R.layout.fragment_new_index_recommend);
  }
}
