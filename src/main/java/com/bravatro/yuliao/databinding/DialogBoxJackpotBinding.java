/*
 * Abstract data binding for the dialog_box_jackpot layout that exposes its 3 id views (1
 * AppCompatImageView, 1 RecyclerView, 1 TextView) as final fields and holds the bound viewModel
 * variable. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_box_jackpot, which build the generated DialogBoxJackpotBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.PrizeVm;

public abstract class DialogBoxJackpotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRate;

  @Bindable
  protected PrizeVm mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogBoxJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView recyclerView, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvRate = tvRate;
  }

  public abstract void setViewModel(@Nullable PrizeVm viewModel);

  @Nullable
  public PrizeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxJackpotBinding>inflateInternal(inflater, R.layout.dialog_box_jackpot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBoxJackpotBinding>inflateInternal(inflater, R.layout.dialog_box_jackpot, null, false, component);
  }

  public static DialogBoxJackpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogBoxJackpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_box_jackpot, because the library picks the
    // implementation by this layout id.
    return (DialogBoxJackpotBinding)bind(component, view, R.layout.dialog_box_jackpot);
  }
}
