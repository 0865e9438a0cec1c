/*
 * Abstract data-binding holder for the activity_bills_gift layout. It exposes typed references to
 * the child views, including a gold count label, and static factories that inflate the layout or
 * wrap an existing view. The factories defer to ViewDataBinding, which builds the concrete
 * subclass for the layout id and passes the located views into the protected constructor. Unlike
 * the other fields, viewLine holds a nested binding for an included divider layout and may be
 * null.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityBillsGiftBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivGoToday;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Null when the divider view is absent from the inflated tree, so callers must check it before
   * use.
   */
  @Nullable
  public final LayoutCommonDividerBinding viewLine;

  /**
   * viewLine arrives already wrapped as a LayoutCommonDividerBinding rather than as a raw view.
   */
  protected ActivityBillsGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDate, ImageView ivGoToday, View line, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvGoldNum, TextView tvTime,
      LayoutCommonDividerBinding viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDate = ivDate;
    this.ivGoToday = ivGoToday;
    this.line = line;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvGoldNum = tvGoldNum;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityBillsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload lets callers supply their own
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillsGiftBinding>inflateInternal(inflater, R.layout.activity_bills_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no container layout params and is
    // not attached.
    return ViewDataBinding.<ActivityBillsGiftBinding>inflateInternal(inflater, R.layout.activity_bills_gift, null, false, component);
  }

  public static ActivityBillsGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillsGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build, so the view is expected
    // to be the top of an inflated activity_bills_gift layout.
    return (ActivityBillsGiftBinding)bind(component, view, R.layout.activity_bills_gift);
  }
}
