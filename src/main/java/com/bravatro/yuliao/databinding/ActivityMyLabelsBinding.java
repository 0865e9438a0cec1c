/*
 * Abstract data binding for the activity_my_labels layout that exposes its 1 id view (1
 * RecyclerView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_my_labels, which build the generated
 * ActivityMyLabelsBindingImpl that fills these fields.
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

public abstract class ActivityMyLabelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLabelsContainer;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityMyLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLabelsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabelsContainer = rvLabelsContainer;
  }

  @NonNull
  public static ActivityMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLabelsBinding>inflateInternal(inflater, R.layout.activity_my_labels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLabelsBinding>inflateInternal(inflater, R.layout.activity_my_labels, null, false, component);
  }

  public static ActivityMyLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_my_labels, because the library picks the
    // implementation by this layout id.
    return (ActivityMyLabelsBinding)bind(component, view, R.layout.activity_my_labels);
  }
}
