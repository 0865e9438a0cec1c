/*
 * Declares the typed view holder for the room_pk_record layout, giving direct access to its
 * background, return icon, title text, refresh layout, recycler list and vNullBottom view. The
 * view model and click listener live in bindable fields that the getters read back. The abstract
 * setters leave the binding behaviour to a subclass. The static inflate and bind methods are the
 * ways to obtain an instance, and all of them resolve to the same layout id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class RoomPkRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPkList;

  @NonNull
  public final TextView tvDialogRecordTitle;

  @NonNull
  public final View vNullBottom;

  @Bindable
  protected BaseListViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already located in the inflated hierarchy.
   */
  protected RoomPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivReturn, SmartRefreshLayout refresh, RecyclerView rvPkList,
      TextView tvDialogRecordTitle, View vNullBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivReturn = ivReturn;
    this.refresh = refresh;
    this.rvPkList = rvPkList;
    this.tvDialogRecordTitle = tvDialogRecordTitle;
    this.vNullBottom = vNullBottom;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component, which is how every non-deprecated overload delegates.
   */
  @NonNull
  public static RoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkRecordBinding>inflateInternal(inflater, R.layout.room_pk_record, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static RoomPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkRecordBinding>inflateInternal(inflater, R.layout.room_pk_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from room_pk_record rather than inflating a new one.
   */
  @NonNull
  public static RoomPkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on room_pk_record resolving to this binding type.
    return (RoomPkRecordBinding)bind(component, view, R.layout.room_pk_record);
  }
}
