/*
 * Abstract data binding for the dialog_pk_time layout that exposes its 2 id views (1 EditText, 1
 * BLTextView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_pk_time, which build the generated
 * DialogPkTimeBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;

public abstract class DialogPkTimeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTime;

  @NonNull
  public final BLTextView tvSure;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogPkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTime, BLTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTime = etTime;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkTimeBinding>inflateInternal(inflater, R.layout.dialog_pk_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkTimeBinding>inflateInternal(inflater, R.layout.dialog_pk_time, null, false, component);
  }

  public static DialogPkTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPkTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_pk_time, because the library picks the
    // implementation by this layout id.
    return (DialogPkTimeBinding)bind(component, view, R.layout.dialog_pk_time);
  }
}
