/*
 * Abstract data binding for the layout_index_circle_list_empty layout that exposes its 9 id views
 * (4 TextViews, 2 ImageViews, 2 LinearLayouts, 1 BLTextView) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.layout_index_circle_list_empty, which build the generated
 * LayoutIndexCircleListEmptyBindingImpl that fills these fields.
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
import com.noober.background.view.BLTextView;

public abstract class LayoutIndexCircleListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleTvAdd;

  @NonNull
  public final TextView circleTvNoDataHint;

  @NonNull
  public final ImageView mIvCard;

  @NonNull
  public final ImageView mIvReward;

  @NonNull
  public final LinearLayout mRewardView1;

  @NonNull
  public final LinearLayout mRewardView2;

  @NonNull
  public final TextView mTvCardName;

  @NonNull
  public final TextView mTvRewardName;

  @NonNull
  public final BLTextView tvInvite;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutIndexCircleListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView circleTvAdd, TextView circleTvNoDataHint, ImageView mIvCard,
      ImageView mIvReward, LinearLayout mRewardView1, LinearLayout mRewardView2,
      TextView mTvCardName, TextView mTvRewardName, BLTextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvAdd = circleTvAdd;
    this.circleTvNoDataHint = circleTvNoDataHint;
    this.mIvCard = mIvCard;
    this.mIvReward = mIvReward;
    this.mRewardView1 = mRewardView1;
    this.mRewardView2 = mRewardView2;
    this.mTvCardName = mTvCardName;
    this.mTvRewardName = mTvRewardName;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static LayoutIndexCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutIndexCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIndexCircleListEmptyBinding>inflateInternal(inflater, R.layout.layout_index_circle_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIndexCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutIndexCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIndexCircleListEmptyBinding>inflateInternal(inflater, R.layout.layout_index_circle_list_empty, null, false, component);
  }

  public static LayoutIndexCircleListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutIndexCircleListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_index_circle_list_empty, because the library picks the
    // implementation by this layout id.
    return (LayoutIndexCircleListEmptyBinding)bind(component, view, R.layout.layout_index_circle_list_empty);
  }
}
