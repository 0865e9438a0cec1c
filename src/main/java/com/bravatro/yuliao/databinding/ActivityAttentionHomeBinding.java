/*
 * Abstract binding for activity_attention_home that exposes a SlidingTabLayout and a ViewPager.
 * Callers get it from the inflate or bind factories, which pass this layout id to ViewDataBinding
 * and return the generated implementation with both views filled.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.yuliao.R;

public abstract class ActivityAttentionHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Both fields are final and set here once, in the order tab layout then view pager.
   */
  protected ActivityAttentionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAttentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttentionHomeBinding>inflateInternal(inflater, R.layout.activity_attention_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back unattached.
    return ViewDataBinding.<ActivityAttentionHomeBinding>inflateInternal(inflater, R.layout.activity_attention_home, null, false, component);
  }

  public static ActivityAttentionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_attention_home tree for the cast to hold.
    return (ActivityAttentionHomeBinding)bind(component, view, R.layout.activity_attention_home);
  }
}
