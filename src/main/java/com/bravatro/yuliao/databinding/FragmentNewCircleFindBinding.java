/*
 * Abstract data binding for the fragment_new_circle_find layout that exposes its 3 id views (2
 * ImageViews, 1 ViewPager2) as final fields. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.fragment_new_circle_find, which build the generated
 * FragmentNewCircleFindBindingImpl that fills these fields.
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

public abstract class FragmentNewCircleFindBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivTitle1;

  @NonNull
  public final android.widget.ImageView ivTitle2;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentNewCircleFindBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivTitle1, android.widget.ImageView ivTitle2, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCircleFindBinding>inflateInternal(inflater, R.layout.fragment_new_circle_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewCircleFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCircleFindBinding>inflateInternal(inflater, R.layout.fragment_new_circle_find, null, false, component);
  }

  public static FragmentNewCircleFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewCircleFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_new_circle_find, because the library picks the
    // implementation by this layout id.
    return (FragmentNewCircleFindBinding)bind(component, view, R.layout.fragment_new_circle_find);
  }
}
