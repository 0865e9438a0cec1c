/*
 * Abstract data binding for the pk_search_room layout that exposes its 7 id views (1 View, 1
 * RelativeLayout, 1 EditText, 1 TextView and others) as final fields and holds the bound viewModel
 * variable. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.pk_search_room, which build the generated PkSearchRoomBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.PkSearchVm;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PkSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView invitePk;

  @NonNull
  public final FrameLayout llPicker;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final ShapeableImageView userAvatar;

  @Bindable
  protected PkSearchVm mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected PkSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel, RelativeLayout container, EditText etSearch, TextView invitePk,
      FrameLayout llPicker, RecyclerView pkList, ShapeableImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.container = container;
    this.etSearch = etSearch;
    this.invitePk = invitePk;
    this.llPicker = llPicker;
    this.pkList = pkList;
    this.userAvatar = userAvatar;
  }

  public abstract void setViewModel(@Nullable PkSearchVm viewModel);

  @Nullable
  public PkSearchVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkSearchRoomBinding>inflateInternal(inflater, R.layout.pk_search_room, root, attachToRoot, component);
  }

  @NonNull
  public static PkSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PkSearchRoomBinding>inflateInternal(inflater, R.layout.pk_search_room, null, false, component);
  }

  public static PkSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PkSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from pk_search_room, because the library picks the
    // implementation by this layout id.
    return (PkSearchRoomBinding)bind(component, view, R.layout.pk_search_room);
  }
}
