/*
 * Abstract data binding for the dialog_pk_help layout that exposes its 1 id view (1 BLTextView) as
 * final fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_pk_help, which build the generated DialogPkHelpBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;

public abstract class DialogPkHelpBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvClose;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogPkHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkHelpBinding>inflateInternal(inflater, R.layout.dialog_pk_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkHelpBinding>inflateInternal(inflater, R.layout.dialog_pk_help, null, false, component);
  }

  public static DialogPkHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPkHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_pk_help, because the library picks the
    // implementation by this layout id.
    return (DialogPkHelpBinding)bind(component, view, R.layout.dialog_pk_help);
  }
}
