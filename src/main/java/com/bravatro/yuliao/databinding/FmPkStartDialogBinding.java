/*
 * Abstract data binding for the fm_pk_start_dialog layout that exposes its 9 id views (3 Views, 2
 * TextViews, 1 FrameLayout, 1 RecyclerView and others) as final fields and holds the bound
 * viewModel variable. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.fm_pk_start_dialog, which build the generated FmPkStartDialogBindingImpl that fills
 * these fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.PkStartVm;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FmPkStartDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView invitePk;

  @NonNull
  public final FrameLayout llPicker;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final View pkRecord;

  @NonNull
  public final View pkSetting;

  @NonNull
  public final View randomStartPkBottom;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final ImageView wings;

  @Bindable
  protected PkStartVm mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FmPkStartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invitePk, FrameLayout llPicker, RecyclerView pkList, View pkRecord, View pkSetting,
      View randomStartPkBottom, TextView tvSearch, ShapeableImageView userAvatar, ImageView wings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitePk = invitePk;
    this.llPicker = llPicker;
    this.pkList = pkList;
    this.pkRecord = pkRecord;
    this.pkSetting = pkSetting;
    this.randomStartPkBottom = randomStartPkBottom;
    this.tvSearch = tvSearch;
    this.userAvatar = userAvatar;
    this.wings = wings;
  }

  public abstract void setViewModel(@Nullable PkStartVm viewModel);

  @Nullable
  public PkStartVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FmPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmPkStartDialogBinding>inflateInternal(inflater, R.layout.fm_pk_start_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FmPkStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FmPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmPkStartDialogBinding>inflateInternal(inflater, R.layout.fm_pk_start_dialog, null, false, component);
  }

  public static FmPkStartDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FmPkStartDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fm_pk_start_dialog, because the library picks the
    // implementation by this layout id.
    return (FmPkStartDialogBinding)bind(component, view, R.layout.fm_pk_start_dialog);
  }
}
