/*
 * Abstract data binding for the fragment_fm_headlines layout that exposes its 1 id view (1
 * AppCompatImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.fragment_fm_headlines, which build the generated
 * FragmentFmHeadlinesBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class FragmentFmHeadlinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHelp;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentFmHeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
  }

  @NonNull
  public static FragmentFmHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines, null, false, component);
  }

  public static FragmentFmHeadlinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFmHeadlinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_fm_headlines, because the library picks the
    // implementation by this layout id.
    return (FragmentFmHeadlinesBinding)bind(component, view, R.layout.fragment_fm_headlines);
  }
}
