/*
 * Abstract data binding for the dialog_now_pk_value layout that exposes its 7 id views (2
 * AppCompatImageViews, 2 Switchs, 1 RecyclerView, 1 AppCompatTextView and others) as final fields
 * and holds the bound viewModel variable. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_now_pk_value, which build the generated
 * DialogNowPkValueBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.PkNowPkValueVm;

public abstract class DialogNowPkValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final Switch otherRoomValue;

  @NonNull
  public final Switch ourRoomValue;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final ImageView wings;

  @Bindable
  protected PkNowPkValueVm mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogNowPkValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRank, AppCompatImageView ivTip, Switch otherRoomValue,
      Switch ourRoomValue, RecyclerView pkList, AppCompatTextView tvRank, ImageView wings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.ivTip = ivTip;
    this.otherRoomValue = otherRoomValue;
    this.ourRoomValue = ourRoomValue;
    this.pkList = pkList;
    this.tvRank = tvRank;
    this.wings = wings;
  }

  public abstract void setViewModel(@Nullable PkNowPkValueVm viewModel);

  @Nullable
  public PkNowPkValueVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNowPkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNowPkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNowPkValueBinding>inflateInternal(inflater, R.layout.dialog_now_pk_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNowPkValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNowPkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNowPkValueBinding>inflateInternal(inflater, R.layout.dialog_now_pk_value, null, false, component);
  }

  public static DialogNowPkValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogNowPkValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_now_pk_value, because the library picks the
    // implementation by this layout id.
    return (DialogNowPkValueBinding)bind(component, view, R.layout.dialog_now_pk_value);
  }
}
