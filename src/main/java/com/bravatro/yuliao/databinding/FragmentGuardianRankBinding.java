/*
 * Declares the binding for the fragment_guardian_rank layout, holding a SlidingTabLayout and a
 * ViewPager as final fields. It offers inflate and bind factories that all use that layout id,
 * with the default component filled in when none is given.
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

@SuppressWarnings("unchecked")
public abstract class FragmentGuardianRankBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The local field count comes from the subclass, so the base class knows how many observable
   * slots to reserve.
   */
  protected FragmentGuardianRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentGuardianRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentGuardianRankBinding>inflateInternal(inflater, R.layout.fragment_guardian_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardianRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views are inflated detached.
    return ViewDataBinding.<FragmentGuardianRankBinding>inflateInternal(inflater, R.layout.fragment_guardian_rank, null, false, component);
  }

  public static FragmentGuardianRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuardianRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast requires that the layout id resolves to this
    // binding type.
    return (FragmentGuardianRankBinding)bind(component, view, R.layout.fragment_guardian_rank);
  }
}
