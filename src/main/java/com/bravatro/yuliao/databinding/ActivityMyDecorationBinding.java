/*
 * Abstract data binding for the activity_my_decoration layout that exposes its 3 id views (1
 * SlidingTabLayout, 1 ViewPager, 1 ViewStubProxy) as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.activity_my_decoration, which build
 * the generated ActivityMyDecorationBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMyDecorationBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayoutIndicator;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewStubProxy vsCarDetail;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityMyDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayoutIndicator, ViewPager viewpager, ViewStubProxy vsCarDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.viewpager = viewpager;
    this.vsCarDetail = vsCarDetail;
  }

  @NonNull
  public static ActivityMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDecorationBinding>inflateInternal(inflater, R.layout.activity_my_decoration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDecorationBinding>inflateInternal(inflater, R.layout.activity_my_decoration, null, false, component);
  }

  public static ActivityMyDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_my_decoration, because the library picks the
    // implementation by this layout id.
    return (ActivityMyDecorationBinding)bind(component, view, R.layout.activity_my_decoration);
  }
}
