/*
 * Abstract data binding for the dialog_publish_select layout that exposes its 4 id views (2
 * FrameLayouts, 1 AppCompatImageView, 1 View) as final fields. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.dialog_publish_select, which build the
 * generated DialogPublishSelectBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogPublishSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FrameLayout layoutDynamic;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final View roomView;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogPublishSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, FrameLayout layoutDynamic, FrameLayout layoutMood, View roomView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutDynamic = layoutDynamic;
    this.layoutMood = layoutMood;
    this.roomView = roomView;
  }

  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishSelectBinding>inflateInternal(inflater, R.layout.dialog_publish_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPublishSelectBinding>inflateInternal(inflater, R.layout.dialog_publish_select, null, false, component);
  }

  public static DialogPublishSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPublishSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_publish_select, because the library picks the
    // implementation by this layout id.
    return (DialogPublishSelectBinding)bind(component, view, R.layout.dialog_publish_select);
  }
}
