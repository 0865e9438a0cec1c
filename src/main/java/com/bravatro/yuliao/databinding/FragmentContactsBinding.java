/*
 * Abstract data binding for the fragment_contacts layout that exposes its 2 id views (1
 * SlidingTabLayout, 1 ViewPager) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_contacts, which build the generated
 * FragmentContactsBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout contactsTabLayout;

  @NonNull
  public final ViewPager vpContactsContainer;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout contactsTabLayout, ViewPager vpContactsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsTabLayout = contactsTabLayout;
    this.vpContactsContainer = vpContactsContainer;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_contacts, because the library picks the
    // implementation by this layout id.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
