/*
 * Declares the typed handle for the activity_select_topic layout: a tab strip, a title bar and a
 * ViewPager, plus one bindable click listener. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_topic, and bind maps an existing
 * tree against the same id. A subclass implements setClick and decides whether the stored listener
 * ever reaches a view.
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
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.mellador.siyu.circle.widget.AppSlidingTabLayout;

public abstract class ActivitySelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppSlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Listener variable stored for the layout; it is null until setClick is called, and getClick
   * returns the last stored value.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Views bind to parameters by position, not by name, so the subclass must supply the tab layout,
   * title bar and pager in this order.
   */
  protected ActivitySelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppSlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * When root is given, it supplies layout parameters; attachToRoot true also adds the inflated
   * tree to it.
   */
  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_topic, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller adds the root view to a hierarchy itself.
   */
  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_topic, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_select_topic; the layout id lets the
   * superclass map its children.
   */
  public static ActivitySelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectTopicBinding)bind(component, view, R.layout.activity_select_topic);
  }
}
