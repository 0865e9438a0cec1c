/*
 * Declares the data-binding class for the PK value rank layout. It holds fields for a
 * SmartRefreshLayout and a RecyclerView, plus a bindable BaseListViewModel slot that a concrete
 * subclass fills through setViewModel. Every inflate and bind entry point passes the layout ID to
 * ViewDataBinding's own routines. They use the default binding component unless a component is
 * passed to one of the deprecated overloads.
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
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class FragmentRoomPkValueRankBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPkList;

  /**
   * Read by getViewModel and written only by subclasses, so it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * Receives the child views already resolved; being protected on an abstract class, only a
   * concrete subclass can call it.
   */
  protected FragmentRoomPkValueRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvPkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvPkList = rvPkList;
  }

  /**
   * The concrete subclass decides how a new model is stored and applied to the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentRoomPkValueRankBinding>inflateInternal(inflater, R.layout.fragment_room_pk_value_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomPkValueRankBinding>inflateInternal(inflater, R.layout.fragment_room_pk_value_rank, null, false, component);
  }

  @NonNull
  public static FragmentRoomPkValueRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRoomPkValueRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited three-argument bind uses the layout ID to produce the binding for this view,
    // and the result is cast to this type.
    return (FragmentRoomPkValueRankBinding)bind(component, view, R.layout.fragment_room_pk_value_rank);
  }
}
