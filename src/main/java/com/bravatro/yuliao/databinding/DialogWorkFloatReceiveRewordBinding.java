/*
 * Abstract data binding for the dialog_work_float_receive_reword layout that exposes its 2 id views
 * (1 BLButton, 1 RecyclerView) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.dialog_work_float_receive_reword, which build the
 * generated DialogWorkFloatReceiveRewordBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLButton;

public abstract class DialogWorkFloatReceiveRewordBinding extends ViewDataBinding {
  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogWorkFloatReceiveRewordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLButton btnSubmit, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkFloatReceiveRewordBinding>inflateInternal(inflater, R.layout.dialog_work_float_receive_reword, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWorkFloatReceiveRewordBinding>inflateInternal(inflater, R.layout.dialog_work_float_receive_reword, null, false, component);
  }

  public static DialogWorkFloatReceiveRewordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogWorkFloatReceiveRewordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_work_float_receive_reword, because the library picks the
    // implementation by this layout id.
    return (DialogWorkFloatReceiveRewordBinding)bind(component, view, R.layout.dialog_work_float_receive_reword);
  }
}
