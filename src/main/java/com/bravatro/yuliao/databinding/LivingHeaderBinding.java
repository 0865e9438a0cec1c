/*
 * Declares the data-binding contract for the living_header layout: five final view references plus
 * a bindable click-listener variable. The static inflate and bind overloads all funnel into
 * inflateInternal or the base bind of ViewDataBinding, together with a binding component. The
 * shorter overloads supply the default component from DataBindingUtil, so callers normally never
 * pass one. The object returned is a concrete subclass that implements setClick.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class LivingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerBottomView;

  @NonNull
  public final BannerViewPager bannerRanking;

  @NonNull
  public final BannerViewPager bannerTopView;

  @NonNull
  public final RecyclerView littleRecyclerFirst;

  @NonNull
  public final RecyclerView littleRecyclerSecond;

  /**
   * Written only by the subclass's setClick and read back through getClick; it is protected so
   * that implementation can assign it, and it stays null until a listener is supplied.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Receives views already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected LivingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerBottomView, BannerViewPager bannerRanking,
      BannerViewPager bannerTopView, RecyclerView littleRecyclerFirst,
      RecyclerView littleRecyclerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottomView = bannerBottomView;
    this.bannerRanking = bannerRanking;
    this.bannerTopView = bannerTopView;
    this.littleRecyclerFirst = littleRecyclerFirst;
    this.littleRecyclerSecond = littleRecyclerSecond;
  }

  /**
   * Abstract so the concrete binding decides how a new listener is stored and whether views are
   * refreshed.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LivingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so this form avoids the deprecated overload's untyped component
    // parameter.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @Deprecated 使用 inflate(inflater, root, attachToRoot) 代替。
   */
  @NonNull
  @Deprecated
  public static LivingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Hands the layout id, parent and attach flag to the library, which creates the concrete
    // binding for the inflated tree.
    return ViewDataBinding.<LivingHeaderBinding>inflateInternal(inflater, R.layout.living_header, parent, attachToParent, component);
  }

  @NonNull
  public static LivingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @Deprecated 使用 inflate(inflater) 代替。
   */
  @NonNull
  @Deprecated
  public static LivingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with no parent and attach false, so the view is returned detached.
    return ViewDataBinding.<LivingHeaderBinding>inflateInternal(inflater, R.layout.living_header, null, false, component);
  }

  @NonNull
  public static LivingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @Deprecated 使用 bind(view) 代替。
   */
  @NonNull
  @Deprecated
  public static LivingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view; the cast narrows its
    // general ViewDataBinding result.
    return (LivingHeaderBinding)bind(component, view, R.layout.living_header);
  }
}
