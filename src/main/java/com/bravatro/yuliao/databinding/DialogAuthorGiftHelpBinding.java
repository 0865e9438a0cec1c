/*
 * Abstract data binding for the dialog_author_gift_help layout that exposes its 1 id view (1
 * AppCompatImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_author_gift_help, which build the generated
 * DialogAuthorGiftHelpBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogAuthorGiftHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogAuthorGiftHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogAuthorGiftHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAuthorGiftHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftHelpBinding>inflateInternal(inflater, R.layout.dialog_author_gift_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthorGiftHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAuthorGiftHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftHelpBinding>inflateInternal(inflater, R.layout.dialog_author_gift_help, null, false, component);
  }

  public static DialogAuthorGiftHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogAuthorGiftHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_author_gift_help, because the library picks the
    // implementation by this layout id.
    return (DialogAuthorGiftHelpBinding)bind(component, view, R.layout.dialog_author_gift_help);
  }
}
