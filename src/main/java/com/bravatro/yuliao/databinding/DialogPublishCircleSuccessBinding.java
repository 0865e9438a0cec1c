/*
 * Gives typed access to the eleven views of the dialog_publish_circle_success layout, two images,
 * three linear layouts and six text views, with no bindable variables or listeners. Every inflate
 * and bind overload forwards to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout ID, and the subclass built by the Data Binding library finds the views and stores them
 * through the protected constructor. Callers only read the fields; nothing here updates the views.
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

public abstract class DialogPublishCircleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvCard;

  @NonNull
  public final ImageView mIvReward;

  @NonNull
  public final LinearLayout mLlReward;

  @NonNull
  public final LinearLayout mRewardView1;

  @NonNull
  public final LinearLayout mRewardView2;

  @NonNull
  public final TextView mTvCardName;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvRewardName;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The subclass passes each view from its own slot in parameter order, so parameters of the same
   * type must not be swapped or two fields get each other's views.
   */
  protected DialogPublishCircleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvCard, ImageView mIvReward, LinearLayout mLlReward,
      LinearLayout mRewardView1, LinearLayout mRewardView2, TextView mTvCardName, TextView mTvDes,
      TextView mTvHint, TextView mTvRewardName, TextView mTvSure, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvCard = mIvCard;
    this.mIvReward = mIvReward;
    this.mLlReward = mLlReward;
    this.mRewardView1 = mRewardView1;
    this.mRewardView2 = mRewardView2;
    this.mTvCardName = mTvCardName;
    this.mTvDes = mTvDes;
    this.mTvHint = mTvHint;
    this.mTvRewardName = mTvRewardName;
    this.mTvSure = mTvSure;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static DialogPublishCircleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishCircleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; the layout ID is what the library uses to pick
    // the subclass.
    return ViewDataBinding.<DialogPublishCircleSuccessBinding>inflateInternal(inflater, R.layout.dialog_publish_circle_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishCircleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, routed through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishCircleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogPublishCircleSuccessBinding>inflateInternal(inflater, R.layout.dialog_publish_circle_success, null, false, component);
  }

  public static DialogPublishCircleSuccessBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishCircleSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, since bind looks the binding up by
    // that ID.
    return (DialogPublishCircleSuccessBinding)bind(component, view, R.layout.dialog_publish_circle_success);
  }
}
