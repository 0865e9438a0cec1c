/*
 * Abstract data binding for the fragment_order_rank layout that exposes its 7 id views (2
 * TextViews, 1 CircleImageView, 1 ImageView, 1 RecyclerView and others) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_order_rank, which build the generated FragmentOrderRankBindingImpl that fills
 * these fields.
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
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.widget.DMDrawableCenterTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRankTopBorder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final DMDrawableCenterTextView tvRankTopNum;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentOrderRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivRankTopBorder, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvIncome, TextView tvNick,
      DMDrawableCenterTextView tvRankTopNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRankTopBorder = ivRankTopBorder;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvIncome = tvIncome;
    this.tvNick = tvNick;
    this.tvRankTopNum = tvRankTopNum;
  }

  @NonNull
  public static FragmentOrderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderRankBinding>inflateInternal(inflater, R.layout.fragment_order_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderRankBinding>inflateInternal(inflater, R.layout.fragment_order_rank, null, false, component);
  }

  public static FragmentOrderRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOrderRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_order_rank, because the library picks the
    // implementation by this layout id.
    return (FragmentOrderRankBinding)bind(component, view, R.layout.fragment_order_rank);
  }
}
