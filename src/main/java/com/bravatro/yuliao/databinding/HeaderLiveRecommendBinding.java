/*
 * Abstract data binding for the header_live_recommend layout that exposes its 13 id views (3 RecyclerViews, 2
 * ImageViews, 2 FrameLayouts, 2 TextViews, 1 BannerViewPager and others) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.header_live_recommend, which build the generated HeaderLiveRecommendBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HeaderLiveRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerTopView;

  @NonNull
  public final AppCompatImageView ivMore1;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivMore3;

  @NonNull
  public final FrameLayout layoutAnchor;

  @NonNull
  public final ConstraintLayout layoutHot;

  @NonNull
  public final FrameLayout layoutMore;

  @NonNull
  public final AppCompatTextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleAnchor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleHot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleTop;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected HeaderLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerTopView, AppCompatImageView ivMore1, ImageView ivMore2,
      ImageView ivMore3, FrameLayout layoutAnchor, ConstraintLayout layoutHot,
      FrameLayout layoutMore, AppCompatTextView tvMore1, TextView tvMore2, TextView tvMore3, androidx.recyclerview.widget.RecyclerView recycleAnchor, androidx.recyclerview.widget.RecyclerView recycleHot, androidx.recyclerview.widget.RecyclerView recycleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleAnchor = recycleAnchor;
    this.recycleHot = recycleHot;
    this.recycleTop = recycleTop;
    this.bannerTopView = bannerTopView;
    this.ivMore1 = ivMore1;
    this.ivMore2 = ivMore2;
    this.ivMore3 = ivMore3;
    this.layoutAnchor = layoutAnchor;
    this.layoutHot = layoutHot;
    this.layoutMore = layoutMore;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
  }

  @NonNull
  public static HeaderLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HeaderLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLiveRecommendBinding>inflateInternal(inflater, R.layout.header_live_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HeaderLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderLiveRecommendBinding>inflateInternal(inflater, R.layout.header_live_recommend, null, false, component);
  }

  public static HeaderLiveRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HeaderLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from header_live_recommend, because the library picks the
    // implementation by this layout id.
    return (HeaderLiveRecommendBinding)bind(component, view, R.layout.header_live_recommend);
  }
}
