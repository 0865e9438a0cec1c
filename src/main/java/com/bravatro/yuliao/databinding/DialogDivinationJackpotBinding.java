/*
 * Declares the data-binding contract for the dialog_divination_jackpot layout: a close ImageView,
 * a RecyclerView and a PrizeVm view model slot. The concrete subclass implements setViewModel and
 * the rebinding. This class only sends every inflate and bind overload to ViewDataBinding with
 * this layout's resource, using DataBindingUtil's default component when none is passed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.PrizeVm;

/**
 * 大奖
 */
public abstract class DialogDivinationJackpotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PrizeVm mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DialogDivinationJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PrizeVm viewModel);

  @Nullable
  public PrizeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDivinationJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogDivinationJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDivinationJackpotBinding>inflateInternal(inflater, R.layout.dialog_divination_jackpot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDivinationJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogDivinationJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDivinationJackpotBinding>inflateInternal(inflater, R.layout.dialog_divination_jackpot, null, false, component);
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Nullable
  @Deprecated
  public static DialogDivinationJackpotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast here; it is annotated @Nullable, so callers
    // should check it.
    return (DialogDivinationJackpotBinding)bind(component, view, R.layout.dialog_divination_jackpot);
  }

  @Nullable
  public static DialogDivinationJackpotBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
