/*
 * Abstract data binding for the dialog_hot_activity layout that exposes its 3 id views (1
 * BannerViewPager, 1 CapView, 1 ImageView) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.dialog_hot_activity, which build the
 * generated DialogHotActivityBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.home.weight.CapView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class DialogHotActivityBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CapView capView;

  @NonNull
  public final ImageView imgClose;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogHotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, CapView capView, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.capView = capView;
    this.imgClose = imgClose;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHotActivityBinding>inflateInternal(inflater, R.layout.dialog_hot_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHotActivityBinding>inflateInternal(inflater, R.layout.dialog_hot_activity, null, false, component);
  }

  public static DialogHotActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogHotActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_hot_activity, because the library picks the
    // implementation by this layout id.
    return (DialogHotActivityBinding)bind(component, view, R.layout.dialog_hot_activity);
  }
}
