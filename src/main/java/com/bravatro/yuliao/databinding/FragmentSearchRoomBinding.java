/*
 * Declares the data-binding contract for the fragment_search_room layout: three views reached by
 * id, plus two bindable variables, a click listener and a list view model, whose setters a
 * concrete subclass supplies. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with this layout. When no binding component is passed, the default one
 * is used.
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
import com.bravatro.yuliao.common.widget.StatusLayout;

/**
 * Abstract, so the setters and the rebinding logic live in a subclass that the library creates
 * when the layout is inflated or bound.
 */
public abstract class FragmentSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * getClick reads this back; only the subclass's setClick writes it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for watching fields
   * of the bound variables.
   */
  protected FragmentSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StatusLayout statusLayout, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot decides whether
   * the new views are added to root.
   */
  @NonNull
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRoomBinding>inflateInternal(inflater, R.layout.fragment_search_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRoomBinding>inflateInternal(inflater, R.layout.fragment_search_room, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_search_room, using the default component.
   */
  public static FragmentSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchRoomBinding)bind(component, view, R.layout.fragment_search_room);
  }
}
