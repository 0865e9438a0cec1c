/*
 * Abstract data binding for the fragment_personal_gift_named layout that exposes its 7 id views (3
 * TextViews, 1 BLButton, 1 View, 1 ImageView and others) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_personal_gift_named, which build the generated
 * FragmentPersonalGiftNamedBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.UserGiftNamedVm;
import com.noober.background.view.BLButton;

public abstract class FragmentPersonalGiftNamedBinding extends ViewDataBinding {
  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final View desc;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvManageExit;

  @Bindable
  protected UserGiftNamedVm mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentPersonalGiftNamedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLButton btnSubmit, View desc, ImageView ivDetail, TextView msg,
      RecyclerView recyclerView, TextView tvManage, TextView tvManageExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.desc = desc;
    this.ivDetail = ivDetail;
    this.msg = msg;
    this.recyclerView = recyclerView;
    this.tvManage = tvManage;
    this.tvManageExit = tvManageExit;
  }

  public abstract void setViewModel(@Nullable UserGiftNamedVm viewModel);

  @Nullable
  public UserGiftNamedVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalGiftNamedBinding>inflateInternal(inflater, R.layout.fragment_personal_gift_named, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalGiftNamedBinding>inflateInternal(inflater, R.layout.fragment_personal_gift_named, null, false, component);
  }

  public static FragmentPersonalGiftNamedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPersonalGiftNamedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_personal_gift_named, because the library picks the
    // implementation by this layout id.
    return (FragmentPersonalGiftNamedBinding)bind(component, view, R.layout.fragment_personal_gift_named);
  }
}
