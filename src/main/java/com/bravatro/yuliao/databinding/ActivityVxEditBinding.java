/*
 * Abstract data binding for the activity_vx_edit layout that exposes its 4 id views (1 EditText, 1
 * TitleBar, 1 TextView, 1 ShapeView) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.activity_vx_edit, which build the generated
 * ActivityVxEditBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityVxEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeView viewEdit;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityVxEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TitleBar titleBar, TextView tvCount, ShapeView viewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.viewEdit = viewEdit;
  }

  @NonNull
  public static ActivityVxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVxEditBinding>inflateInternal(inflater, R.layout.activity_vx_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVxEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVxEditBinding>inflateInternal(inflater, R.layout.activity_vx_edit, null, false, component);
  }

  public static ActivityVxEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVxEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_vx_edit, because the library picks the
    // implementation by this layout id.
    return (ActivityVxEditBinding)bind(component, view, R.layout.activity_vx_edit);
  }
}
