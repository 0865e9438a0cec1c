/*
 * Abstract data binding for the dialog_box_help layout that exposes its 3 id views (2
 * AppCompatImageViews, 1 ConstraintLayout) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.dialog_box_help, which build the generated
 * DialogBoxHelpBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogBoxHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final ConstraintLayout vgRoot;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogBoxHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivHelp, ConstraintLayout vgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.vgRoot = vgRoot;
  }

  @NonNull
  public static DialogBoxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogBoxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxHelpBinding>inflateInternal(inflater, R.layout.dialog_box_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogBoxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBoxHelpBinding>inflateInternal(inflater, R.layout.dialog_box_help, null, false, component);
  }

  public static DialogBoxHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogBoxHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_box_help, because the library picks the
    // implementation by this layout id.
    return (DialogBoxHelpBinding)bind(component, view, R.layout.dialog_box_help);
  }
}
