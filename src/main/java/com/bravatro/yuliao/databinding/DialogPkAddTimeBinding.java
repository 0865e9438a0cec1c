/*
 * Abstract data binding for the dialog_pk_add_time layout that exposes its 3 id views (2 TextViews,
 * 1 AppCompatImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_pk_add_time, which build the generated
 * DialogPkAddTimeBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogPkAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCancel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogPkAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, TextView tvAddTime, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAddTime = tvAddTime;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogPkAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkAddTimeBinding>inflateInternal(inflater, R.layout.dialog_pk_add_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkAddTimeBinding>inflateInternal(inflater, R.layout.dialog_pk_add_time, null, false, component);
  }

  public static DialogPkAddTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPkAddTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_pk_add_time, because the library picks the
    // implementation by this layout id.
    return (DialogPkAddTimeBinding)bind(component, view, R.layout.dialog_pk_add_time);
  }
}
