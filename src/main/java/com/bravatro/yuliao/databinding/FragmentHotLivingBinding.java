/*
 * Abstract data binding for the fragment_hot_living layout that exposes its 4 id views (1
 * ImageView, 1 RecyclerView, 1 FrameLayout, 1 DrawableCenterTextView) as final fields and holds the
 * bound viewModel variable. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.fragment_hot_living, which build the generated FragmentHotLivingBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class FragmentHotLivingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout skRoot;

  @NonNull
  public final DrawableCenterTextView tvEmpty;

  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentHotLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointer, RecyclerView recyclerView, FrameLayout skRoot,
      DrawableCenterTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointer = ivPointer;
    this.recyclerView = recyclerView;
    this.skRoot = skRoot;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHotLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotLivingBinding>inflateInternal(inflater, R.layout.fragment_hot_living, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHotLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotLivingBinding>inflateInternal(inflater, R.layout.fragment_hot_living, null, false, component);
  }

  public static FragmentHotLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHotLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_hot_living, because the library picks the
    // implementation by this layout id.
    return (FragmentHotLivingBinding)bind(component, view, R.layout.fragment_hot_living);
  }
}
