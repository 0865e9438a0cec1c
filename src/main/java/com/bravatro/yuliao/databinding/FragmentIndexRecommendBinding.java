/*
 * Declares the views of the recommend layout, a sliding tab bar and a ViewPager, as public final
 * fields. All inflate and bind entry points route to the data binding runtime with the
 * fragment_index_recommend layout id. There the concrete binding class is chosen and built. The
 * overloads without a component fill it in with DataBindingUtil's default component.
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

public abstract class FragmentIndexRecommendBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout contactsTabLayout;

  @NonNull
  public final ViewPager vpIndexContainer;

  /**
   * Only subclasses call this, passing the views they found. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected FragmentIndexRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout contactsTabLayout, ViewPager vpIndexContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsTabLayout = contactsTabLayout;
    this.vpIndexContainer = vpIndexContainer;
  }

  @NonNull
  public static FragmentIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged, so the runtime decides whether the inflated tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexRecommendBinding>inflateInternal(inflater, R.layout.fragment_index_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree, which suits callers that add the
    // view themselves.
    return ViewDataBinding.<FragmentIndexRecommendBinding>inflateInternal(inflater, R.layout.fragment_index_recommend, null, false, component);
  }

  public static FragmentIndexRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks that the view was inflated from fragment_index_recommend before returning
    // the matching binding, and the cast relies on that match.
    return (FragmentIndexRecommendBinding)bind(component, view, R.layout.fragment_index_recommend);
  }
}
