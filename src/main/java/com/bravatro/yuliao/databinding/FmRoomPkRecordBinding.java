/*
 * Declares the typed binding for the fm_room_pk_record screen. It exposes six public views (back,
 * the root container, llPicker, the PK list, its SmartRefreshLayout and a title) plus a bindable
 * BaseListViewModel that supplies the list data and refresh state. All inflate and bind overloads
 * end in ViewDataBinding with R.layout.fm_room_pk_record, and the short forms supply
 * DataBindingUtil's default component. Typical use is to inflate and then call setViewModel.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class FmRoomPkRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout llPicker;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView title;

  /**
   * Holds the current view model. It is null until setViewModel is called, and while it is null
   * the subclass binds null data, null listeners and false flags.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected FmRoomPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout container, FrameLayout llPicker, RecyclerView pkList,
      SmartRefreshLayout refresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.llPicker = llPicker;
    this.pkList = pkList;
    this.refresh = refresh;
    this.title = title;
  }

  /**
   * The subclass stores the model and schedules a rebind, which moves its listeners onto the new
   * model's observable fields.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged; when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmRoomPkRecordBinding>inflateInternal(inflater, R.layout.fm_room_pk_record, root, attachToRoot, component);
  }

  @NonNull
  public static FmRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a tree with no parent that is never attached; the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FmRoomPkRecordBinding>inflateInternal(inflater, R.layout.fm_room_pk_record, null, false, component);
  }

  @NonNull
  public static FmRoomPkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRoomPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fm_room_pk_record tree.
    return (FmRoomPkRecordBinding)bind(component, view, R.layout.fm_room_pk_record);
  }
}
