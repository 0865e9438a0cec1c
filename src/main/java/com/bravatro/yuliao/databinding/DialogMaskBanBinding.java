/*
 * Abstract data binding for the dialog_mask_ban layout that exposes its 1 id view (1 TextView) as
 * final fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_mask_ban, which build the generated DialogMaskBanBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogMaskBanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogOk;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogMaskBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogOk = tvDialogOk;
  }

  @NonNull
  public static DialogMaskBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMaskBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMaskBanBinding>inflateInternal(inflater, R.layout.dialog_mask_ban, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaskBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMaskBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMaskBanBinding>inflateInternal(inflater, R.layout.dialog_mask_ban, null, false, component);
  }

  public static DialogMaskBanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogMaskBanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_mask_ban, because the library picks the
    // implementation by this layout id.
    return (DialogMaskBanBinding)bind(component, view, R.layout.dialog_mask_ban);
  }
}
