/*
 * Abstract data binding for the dialog_cp_task layout that exposes its 1 id view (1 RecyclerView)
 * as a final field. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.dialog_cp_task, which build the generated DialogCpTaskBindingImpl that fills these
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogCpTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogCpTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogCpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogCpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpTaskBinding>inflateInternal(inflater, R.layout.dialog_cp_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogCpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCpTaskBinding>inflateInternal(inflater, R.layout.dialog_cp_task, null, false, component);
  }

  public static DialogCpTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCpTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_cp_task, because the library picks the
    // implementation by this layout id.
    return (DialogCpTaskBinding)bind(component, view, R.layout.dialog_cp_task);
  }
}
