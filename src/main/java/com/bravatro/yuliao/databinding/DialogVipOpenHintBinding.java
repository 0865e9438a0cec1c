/*
 * Abstract data binding for the dialog_vip_open_hint layout that exposes its 3 id views (1
 * ConstraintLayout, 1 AppCompatImageView, 1 TextView) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.dialog_vip_open_hint, which
 * build the generated DialogVipOpenHintBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogVipOpenHintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvOpen;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogVipOpenHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivClose, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipOpenHintBinding>inflateInternal(inflater, R.layout.dialog_vip_open_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipOpenHintBinding>inflateInternal(inflater, R.layout.dialog_vip_open_hint, null, false, component);
  }

  public static DialogVipOpenHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogVipOpenHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_vip_open_hint, because the library picks the
    // implementation by this layout id.
    return (DialogVipOpenHintBinding)bind(component, view, R.layout.dialog_vip_open_hint);
  }
}
