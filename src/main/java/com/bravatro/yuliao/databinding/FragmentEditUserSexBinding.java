/*
 * Gives typed access to the views of the sex-choice fragment layout, whose two RLinearLayout
 * choices are mRlBoy and mRlGirl. Short inflate and bind overloads pass DataBindingUtil's default
 * component to deprecated overloads. Those load R.layout.fragment_edit_user_sex through
 * inflateInternal or bind an existing view. A subclass gives the eight views to the protected
 * constructor, which keeps them in final fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class FragmentEditUserSexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  /**
   * An RLinearLayout, the layout container from the same widget library as RTextView.
   */
  @NonNull
  public final RLinearLayout mRlBoy;

  @NonNull
  public final RLinearLayout mRlGirl;

  @NonNull
  public final RTextView mTvNext;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TextView tvJump;

  /**
   * Views come in alphabetical field order, from mIvClose to tvJump. A subclass must pass all
   * eight in this order.
   */
  protected FragmentEditUserSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, RLinearLayout mRlBoy, RLinearLayout mRlGirl, RTextView mTvNext,
      TextView mTvTips, TextView mTvTitle, ProgressBar progressBarInfo, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mRlBoy = mRlBoy;
    this.mRlGirl = mRlGirl;
    this.mTvNext = mTvNext;
    this.mTvTips = mTvTips;
    this.mTvTitle = mTvTitle;
    this.progressBarInfo = progressBarInfo;
    this.tvJump = tvJump;
  }

  @NonNull
  public static FragmentEditUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEditUserSexBinding>inflateInternal(inflater, R.layout.fragment_edit_user_sex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentEditUserSexBinding>inflateInternal(inflater, R.layout.fragment_edit_user_sex, null, false, component);
  }

  public static FragmentEditUserSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentEditUserSexBinding)bind(component, view, R.layout.fragment_edit_user_sex);
  }
}
