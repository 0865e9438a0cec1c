/*
 * Abstract data binding for the user_college_search_dialog layout that exposes its 5 id views (2
 * TextViews, 1 ImageView, 1 SmartRefreshLayout, 1 RecyclerView) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.user_college_search_dialog, which build the generated UserCollegeSearchDialogBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserCollegeSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected UserCollegeSearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refresh, RecyclerView rvList,
      TextView tvCancel, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static UserCollegeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UserCollegeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCollegeSearchDialogBinding>inflateInternal(inflater, R.layout.user_college_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserCollegeSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UserCollegeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCollegeSearchDialogBinding>inflateInternal(inflater, R.layout.user_college_search_dialog, null, false, component);
  }

  public static UserCollegeSearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserCollegeSearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from user_college_search_dialog, because the library picks the
    // implementation by this layout id.
    return (UserCollegeSearchDialogBinding)bind(component, view, R.layout.user_college_search_dialog);
  }
}
