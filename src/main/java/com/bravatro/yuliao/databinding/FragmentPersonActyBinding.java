/*
 * Exposes the RecyclerView of the fragment_person_acty layout and a bindable BaseListViewModel,
 * together with static inflate and bind helpers. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_person_acty, either against a given parent or with none, and bind wraps a
 * tree that already exists. The view model goes in through the abstract setViewModel and is read
 * back with getViewModel.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class FragmentPersonActyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; only the subclass assigns it.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the subclass
   * passes zero.
   */
  protected FragmentPersonActyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonActyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonActyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonActyBinding>inflateInternal(inflater, R.layout.fragment_person_acty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonActyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonActyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentPersonActyBinding>inflateInternal(inflater, R.layout.fragment_person_acty, null, false, component);
  }

  public static FragmentPersonActyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonActyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a tree inflated from fragment_person_acty; the cast assumes the library returns this
    // layout's binding type.
    return (FragmentPersonActyBinding)bind(component, view, R.layout.fragment_person_acty);
  }
}
