/*
 * Declares the views of the empty circle-list layout as public final fields and provides static
 * factories that inflate the layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_circle_list_empty, and the
 * concrete subclass supplies the views from its mapped bindings array. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the overloads that take one are
 * deprecated.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutCircleListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleTvAdd;

  @NonNull
  public final TextView circleTvNoDataHint;

  @NonNull
  public final ImageView mIvCard;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final ImageView mIvReward;

  @NonNull
  public final LinearLayout mLLRoot;

  @NonNull
  public final LinearLayout mLlReward;

  @NonNull
  public final LinearLayout mRewardView1;

  @NonNull
  public final LinearLayout mRewardView2;

  @NonNull
  public final TextView mTvCardName;

  @NonNull
  public final TextView mTvRewardName;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInvited;

  /**
   * The subclass passes views in this parameter order, and it must match the casts in
   * LayoutCircleListEmptyBindingImpl or fields get the wrong views.
   */
  protected LayoutCircleListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleTvAdd, TextView circleTvNoDataHint, ImageView mIvCard, ImageView mIvEmpty,
      ImageView mIvReward, LinearLayout mLLRoot, LinearLayout mLlReward,
      LinearLayout mRewardView1, LinearLayout mRewardView2, TextView mTvCardName,
      TextView mTvRewardName, TextView tvInvite, TextView tvInvited) {
    // The local field count is how many observable fields are tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvAdd = circleTvAdd;
    this.circleTvNoDataHint = circleTvNoDataHint;
    this.mIvCard = mIvCard;
    this.mIvEmpty = mIvEmpty;
    this.mIvReward = mIvReward;
    this.mLLRoot = mLLRoot;
    this.mLlReward = mLlReward;
    this.mRewardView1 = mRewardView1;
    this.mRewardView2 = mRewardView2;
    this.mTvCardName = mTvCardName;
    this.mTvRewardName = mTvRewardName;
    this.tvInvite = tvInvite;
    this.tvInvited = tvInvited;
  }

  @NonNull
  public static LayoutCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleListEmptyBinding>inflateInternal(inflater, R.layout.layout_circle_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleListEmptyBinding>inflateInternal(inflater, R.layout.layout_circle_list_empty, null, false, component);
  }

  public static LayoutCircleListEmptyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one created by a LayoutInflater
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_circle_list_empty.
    return (LayoutCircleListEmptyBinding)bind(component, view, R.layout.layout_circle_list_empty);
  }
}
