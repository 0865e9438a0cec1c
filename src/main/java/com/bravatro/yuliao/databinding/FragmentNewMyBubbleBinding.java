/*
 * Declares the typed view handle for the bubble fragment layout: the refresh container and its
 * list as final fields, plus a BubbleVm slot that an implementing class fills through
 * setViewModel. Every static inflate and bind method resolves to fragment_new_my_bubble, and the
 * shorter overloads forward DataBindingUtil's default component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.viewmodel.BubbleVm;

public abstract class FragmentNewMyBubbleBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from the views found in the layout, and
   * they never change afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Only an implementing class's setViewModel writes this field, so getViewModel returns null
   * until a model has been set.
   */
  @Bindable
  protected BubbleVm mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected FragmentNewMyBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable BubbleVm viewModel);

  @Nullable
  public BubbleVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMyBubbleBinding>inflateInternal(inflater, R.layout.fragment_new_my_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached, so no parent layout parameters apply to the
    // root.
    return ViewDataBinding.<FragmentNewMyBubbleBinding>inflateInternal(inflater, R.layout.fragment_new_my_bubble, null, false, component);
  }

  public static FragmentNewMyBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewMyBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_new_my_bubble layout.
    return (FragmentNewMyBubbleBinding)bind(component, view, R.layout.fragment_new_my_bubble);
  }
}
