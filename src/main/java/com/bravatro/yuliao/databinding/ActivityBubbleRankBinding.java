/*
 * Abstract data binding for the activity_bubble_rank layout that exposes its 3 id views (1
 * MagicIndicator, 1 TextView, 1 ViewPager) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.activity_bubble_rank, which build the
 * generated ActivityBubbleRankBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityBubbleRankBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final ViewPager vpRank;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityBubbleRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabLayout, TextView tvRankTitle, ViewPager vpRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvRankTitle = tvRankTitle;
    this.vpRank = vpRank;
  }

  @NonNull
  public static ActivityBubbleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBubbleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBubbleRankBinding>inflateInternal(inflater, R.layout.activity_bubble_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBubbleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBubbleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBubbleRankBinding>inflateInternal(inflater, R.layout.activity_bubble_rank, null, false, component);
  }

  public static ActivityBubbleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBubbleRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_bubble_rank, because the library picks the
    // implementation by this layout id.
    return (ActivityBubbleRankBinding)bind(component, view, R.layout.activity_bubble_rank);
  }
}
