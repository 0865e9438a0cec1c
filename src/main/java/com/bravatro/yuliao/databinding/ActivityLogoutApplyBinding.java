/*
 * Abstract data binding for the activity_logout_apply layout that exposes its 2 id views (1
 * RecyclerView, 1 TextView) as final fields and holds the bound click variable. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.activity_logout_apply,
 * which build the generated ActivityLogoutApplyBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class ActivityLogoutApplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvApply;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityLogoutApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvApply = tvApply;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutApplyBinding>inflateInternal(inflater, R.layout.activity_logout_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutApplyBinding>inflateInternal(inflater, R.layout.activity_logout_apply, null, false, component);
  }

  public static ActivityLogoutApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLogoutApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_logout_apply, because the library picks the
    // implementation by this layout id.
    return (ActivityLogoutApplyBinding)bind(component, view, R.layout.activity_logout_apply);
  }
}
