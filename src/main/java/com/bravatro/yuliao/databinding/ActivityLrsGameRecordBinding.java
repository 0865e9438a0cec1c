/*
 * Abstract data binding for the activity_lrs_game_record layout that exposes its 5 id views (1
 * ImageView, 1 AppCompatImageView, 1 RecyclerView, 1 SmartRefreshLayout and others) as final
 * fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_lrs_game_record, which build the generated ActivityLrsGameRecordBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLrsGameRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityLrsGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCompatImageView ivTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, AppCompatTextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTotalNum = tvTotalNum;
  }

  @NonNull
  public static ActivityLrsGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLrsGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLrsGameRecordBinding>inflateInternal(inflater, R.layout.activity_lrs_game_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLrsGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLrsGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLrsGameRecordBinding>inflateInternal(inflater, R.layout.activity_lrs_game_record, null, false, component);
  }

  public static ActivityLrsGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLrsGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_lrs_game_record, because the library picks the
    // implementation by this layout id.
    return (ActivityLrsGameRecordBinding)bind(component, view, R.layout.activity_lrs_game_record);
  }
}
