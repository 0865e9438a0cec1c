/*
 * Declares the views and bindable variables of the room_pk_search_room layout as an abstract
 * data-binding base; a concrete subclass implements the setters and the binding logic. The static
 * inflate and bind methods go through ViewDataBinding, which creates the binding for this layout
 * id. They use DataBindingUtil's default component unless the caller passes one in.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class RoomPkSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final REditText edtSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPkList;

  @NonNull
  public final TextView tvCancel;

  /**
   * Written by the subclass's setClick; getClick returns whatever value was stored last, including
   * null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments come from the mapped layout and must match its view types.
   */
  protected RoomPkSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText edtSearch, ImageView ivBg, SmartRefreshLayout refresh, RecyclerView rvPkList,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBg = ivBg;
    this.refresh = refresh;
    this.rvPkList = rvPkList;
    this.tvCancel = tvCancel;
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

  @NonNull
  public static RoomPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component, while the four-argument overload lets a caller
    // supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkSearchRoomBinding>inflateInternal(inflater, R.layout.room_pk_search_room, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached, and the caller has to add it
    // to a container.
    return ViewDataBinding.<RoomPkSearchRoomBinding>inflateInternal(inflater, R.layout.room_pk_search_room, null, false, component);
  }

  public static RoomPkSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPkSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, and the result is cast to this base
    // type.
    return (RoomPkSearchRoomBinding)bind(component, view, R.layout.room_pk_search_room);
  }
}
