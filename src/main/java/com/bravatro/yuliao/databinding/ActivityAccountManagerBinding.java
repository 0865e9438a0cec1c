/*
 * Abstract data binding for the activity_account_manager layout that exposes its 2 id views (1
 * SwipeRecyclerView, 1 TitleBar) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.activity_account_manager, which build the
 * generated ActivityAccountManagerBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rvAccountList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView rvAccountList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccountList = rvAccountList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
  }

  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_account_manager, because the library picks the
    // implementation by this layout id.
    return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
  }
}
