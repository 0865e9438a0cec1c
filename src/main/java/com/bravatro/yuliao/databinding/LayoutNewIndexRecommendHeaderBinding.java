/*
 * Abstract data binding for the layout_new_index_recommend_header layout that exposes its 5 id
 * views (2 RecyclerViews, 1 BannerViewPager, 1 ImageView, 1 View) as final fields and holds the
 * bound click variable. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.layout_new_index_recommend_header, which build the generated
 * LayoutNewIndexRecommendHeaderBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class LayoutNewIndexRecommendHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivMate;

  @NonNull
  public final RecyclerView recyclerViewHotRoom;

  @NonNull
  public final RecyclerView recyclerViewJoinRoom;

  @NonNull
  public final View viewBannerBg;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutNewIndexRecommendHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, ImageView ivMate,
      RecyclerView recyclerViewHotRoom, RecyclerView recyclerViewJoinRoom, View viewBannerBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.ivMate = ivMate;
    this.recyclerViewHotRoom = recyclerViewHotRoom;
    this.recyclerViewJoinRoom = recyclerViewJoinRoom;
    this.viewBannerBg = viewBannerBg;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutNewIndexRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutNewIndexRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewIndexRecommendHeaderBinding>inflateInternal(inflater, R.layout.layout_new_index_recommend_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewIndexRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutNewIndexRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewIndexRecommendHeaderBinding>inflateInternal(inflater, R.layout.layout_new_index_recommend_header, null, false, component);
  }

  public static LayoutNewIndexRecommendHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutNewIndexRecommendHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_new_index_recommend_header, because the library picks the
    // implementation by this layout id.
    return (LayoutNewIndexRecommendHeaderBinding)bind(component, view, R.layout.layout_new_index_recommend_header);
  }
}
