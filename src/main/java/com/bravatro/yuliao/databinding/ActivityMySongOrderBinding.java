/*
 * Abstract data binding for the activity_my_song_order layout that exposes its 3 id views (1
 * ViewPager2, 1 MagicIndicator, 1 TitleBar) as final fields. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.activity_my_song_order, which build the
 * generated ActivityMySongOrderBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityMySongOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityMySongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mViewPager, MagicIndicator magicIndicator, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySongOrderBinding>inflateInternal(inflater, R.layout.activity_my_song_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySongOrderBinding>inflateInternal(inflater, R.layout.activity_my_song_order, null, false, component);
  }

  public static ActivityMySongOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMySongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_my_song_order, because the library picks the
    // implementation by this layout id.
    return (ActivityMySongOrderBinding)bind(component, view, R.layout.activity_my_song_order);
  }
}
