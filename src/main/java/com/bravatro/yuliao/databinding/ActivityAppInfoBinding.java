/*
 * Abstract binding for the activity_app_info layout that holds its title bar and two text views as
 * final fields. Every inflate and bind overload funnels into ViewDataBinding helpers with this
 * layout id, and the generated subclass supplies the views.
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
import com.bravatro.yuliao.ui.widget.title.TitleBar;

public abstract class ActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBarNew;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvCopy;

  /**
   * Each field is assigned once from the views the subclass maps, so the references never change
   * after construction.
   */
  protected ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBarNew, TextView tvAppInfo, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarNew = titleBarNew;
    this.tvAppInfo = tvAppInfo;
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, null, false, component);
  }

  public static ActivityAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_app_info layout.
    return (ActivityAppInfoBinding)bind(component, view, R.layout.activity_app_info);
  }
}
