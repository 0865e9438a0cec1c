/*
 * Declares the typed surface of the dialog_feeling data-binding layout: three view fields plus a
 * bindable click listener, whose setter the subclass implements to schedule a rebind. Every static
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_feeling. They use the default binding component unless one is passed to the
 * deprecated overloads.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogFeelingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Written only through setClick; getClick returns the last value set, which is null until the
   * first call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogFeelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations store the listener and mark it dirty, so the next binding pass applies it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeelingBinding>inflateInternal(inflater, R.layout.dialog_feeling, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeelingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFeelingBinding>inflateInternal(inflater, R.layout.dialog_feeling, null, false, component);
  }

  public static DialogFeelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeelingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeelingBinding)bind(component, view, R.layout.dialog_feeling);
  }
}
