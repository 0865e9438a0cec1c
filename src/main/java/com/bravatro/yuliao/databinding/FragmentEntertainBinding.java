/*
 * Abstract data binding for the fragment_entertain layout that exposes its 6 id views (1
 * PageIndicatorView, 1 FrameLayout, 1 MagicIndicator, 1 SmartRefreshLayout and others) as final
 * fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_entertain, which build the generated FragmentEntertainBindingImpl that fills
 * these fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.gift.PageIndicatorView;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEntertainBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView layoutIndicator;

  @NonNull
  public final FrameLayout mRootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final View vgTitleBar;

  @NonNull
  public final ViewPager2 vpRoom;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentEntertainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView layoutIndicator, FrameLayout mRootView, MagicIndicator magicIndicator,
      SmartRefreshLayout swipeRefresh, View vgTitleBar, ViewPager2 vpRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIndicator = layoutIndicator;
    this.mRootView = mRootView;
    this.magicIndicator = magicIndicator;
    this.swipeRefresh = swipeRefresh;
    this.vgTitleBar = vgTitleBar;
    this.vpRoom = vpRoom;
  }

  @NonNull
  public static FragmentEntertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEntertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntertainBinding>inflateInternal(inflater, R.layout.fragment_entertain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntertainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEntertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntertainBinding>inflateInternal(inflater, R.layout.fragment_entertain, null, false, component);
  }

  public static FragmentEntertainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentEntertainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_entertain, because the library picks the
    // implementation by this layout id.
    return (FragmentEntertainBinding)bind(component, view, R.layout.fragment_entertain);
  }
}
