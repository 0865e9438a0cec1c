/*
 * Abstract data binding for the dialog_work_float_tip layout that exposes its 1 id view (1
 * ImageView) as final fields. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.dialog_work_float_tip, which build the generated
 * DialogWorkFloatTipBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogWorkFloatTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogWorkFloatTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  @NonNull
  public static DialogWorkFloatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogWorkFloatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkFloatTipBinding>inflateInternal(inflater, R.layout.dialog_work_float_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkFloatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogWorkFloatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWorkFloatTipBinding>inflateInternal(inflater, R.layout.dialog_work_float_tip, null, false, component);
  }

  public static DialogWorkFloatTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogWorkFloatTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_work_float_tip, because the library picks the
    // implementation by this layout id.
    return (DialogWorkFloatTipBinding)bind(component, view, R.layout.dialog_work_float_tip);
  }
}
