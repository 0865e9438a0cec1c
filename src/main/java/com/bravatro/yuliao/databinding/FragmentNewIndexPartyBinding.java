/*
 * Abstract data binding for the fragment_new_index_party layout that exposes its 2 id views (1
 * RecyclerView, 1 ViewPager2) as final fields. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.fragment_new_index_party, which build the generated
 * FragmentNewIndexPartyBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class FragmentNewIndexPartyBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView indicatorRecyclerView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentNewIndexPartyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView indicatorRecyclerView, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewIndexPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexPartyBinding>inflateInternal(inflater, R.layout.fragment_new_index_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewIndexPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexPartyBinding>inflateInternal(inflater, R.layout.fragment_new_index_party, null, false, component);
  }

  public static FragmentNewIndexPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewIndexPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_new_index_party, because the library picks the
    // implementation by this layout id.
    return (FragmentNewIndexPartyBinding)bind(component, view, R.layout.fragment_new_index_party);
  }
}
