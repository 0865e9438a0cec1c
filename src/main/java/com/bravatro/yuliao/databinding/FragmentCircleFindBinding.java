/*
 * Abstract data binding for the fragment_circle_find layout that exposes its 4 id views (1
 * BannerViewPager, 1 MagicIndicator, 1 ImageView, 1 ViewPager2) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.fragment_circle_find,
 * which build the generated FragmentCircleFindBindingImpl that fills these fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentCircleFindBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView mIvPublish;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentCircleFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, MagicIndicator indicator, ImageView mIvPublish, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.mIvPublish = mIvPublish;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleFindBinding>inflateInternal(inflater, R.layout.fragment_circle_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleFindBinding>inflateInternal(inflater, R.layout.fragment_circle_find, null, false, component);
  }

  public static FragmentCircleFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCircleFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_circle_find, because the library picks the
    // implementation by this layout id.
    return (FragmentCircleFindBinding)bind(component, view, R.layout.fragment_circle_find);
  }
}
