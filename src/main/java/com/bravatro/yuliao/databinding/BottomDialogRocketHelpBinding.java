/*
 * Abstract data binding for the bottom_dialog_rocket_help layout that exposes its 3 id views (1
 * ImageView, 1 AppCompatImageView, 1 View) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.bottom_dialog_rocket_help, which build the
 * generated BottomDialogRocketHelpBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class BottomDialogRocketHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final View sv;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected BottomDialogRocketHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, AppCompatImageView ivHelp, View sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.sv = sv;
  }

  @NonNull
  public static BottomDialogRocketHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomDialogRocketHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRocketHelpBinding>inflateInternal(inflater, R.layout.bottom_dialog_rocket_help, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRocketHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomDialogRocketHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRocketHelpBinding>inflateInternal(inflater, R.layout.bottom_dialog_rocket_help, null, false, component);
  }

  public static BottomDialogRocketHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomDialogRocketHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from bottom_dialog_rocket_help, because the library picks the
    // implementation by this layout id.
    return (BottomDialogRocketHelpBinding)bind(component, view, R.layout.bottom_dialog_rocket_help);
  }
}
