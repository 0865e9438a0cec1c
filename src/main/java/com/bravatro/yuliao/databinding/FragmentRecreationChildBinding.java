/*
 * Abstract data binding for the fragment_recreation_child layout that exposes its 2 id views (1
 * ImageView, 1 RecyclerView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.fragment_recreation_child, which build the generated
 * FragmentRecreationChildBindingImpl that fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentRecreationChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentRecreationChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecreationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecreationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecreationChildBinding>inflateInternal(inflater, R.layout.fragment_recreation_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecreationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecreationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecreationChildBinding>inflateInternal(inflater, R.layout.fragment_recreation_child, null, false, component);
  }

  public static FragmentRecreationChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRecreationChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_recreation_child, because the library picks the
    // implementation by this layout id.
    return (FragmentRecreationChildBinding)bind(component, view, R.layout.fragment_recreation_child);
  }
}
