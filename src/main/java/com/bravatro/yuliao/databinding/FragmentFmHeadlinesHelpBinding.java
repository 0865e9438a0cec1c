/*
 * Abstract data binding for the fragment_fm_headlines_help layout that exposes its 2 id views (2
 * ImageViews) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.fragment_fm_headlines_help, which build the generated
 * FragmentFmHeadlinesHelpBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class FragmentFmHeadlinesHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentFmHeadlinesHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentFmHeadlinesHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesHelpBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmHeadlinesHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesHelpBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_help, null, false, component);
  }

  public static FragmentFmHeadlinesHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFmHeadlinesHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_fm_headlines_help, because the library picks the
    // implementation by this layout id.
    return (FragmentFmHeadlinesHelpBinding)bind(component, view, R.layout.fragment_fm_headlines_help);
  }
}
