/*
 * Abstract data-binding holder for the activity_bills layout. It keeps typed references to eight
 * child views and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. Every factory ends in ViewDataBinding, which builds the concrete subclass for
 * the layout id and fills these fields through the protected constructor, so callers reach views
 * through the fields instead of finding them by id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityBillsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivGoToday;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views the subclass has already located. The fields are final, so a binding never
   * changes which view it points at after construction.
   */
  protected ActivityBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDate, ImageView ivGoToday, View line, RecyclerView recyclerView,
      RelativeLayout rlDate, SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDate = ivDate;
    this.ivGoToday = ivGoToday;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rlDate = rlDate;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which stays null unless the app installs
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, and the returned binding's
    // root is the layout's own top view.
    return ViewDataBinding.<ActivityBillsBinding>inflateInternal(inflater, R.layout.activity_bills, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityBillsBinding>inflateInternal(inflater, R.layout.activity_bills, null, false, component);
  }

  public static ActivityBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for this view, so the
    // view is expected to be the top of an inflated activity_bills layout.
    return (ActivityBillsBinding)bind(component, view, R.layout.activity_bills);
  }
}
