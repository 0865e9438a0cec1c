/*
 * Abstract data binding for the layout_miyou_list_item layout (one close-friend or CP row: both
 * avatars and names, days together, expiry, level, background art and the edit controls) that
 * exposes its 14 id views as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.layout_miyou_list_item, which build the generated
 * LayoutMiyouListItemBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class LayoutMiyouListItemBinding extends ViewDataBinding {
  @NonNull
  public final RView editBg;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final View mIvHot;

  @NonNull
  public final ImageView mIvLeftAvatar;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvRightAvatar;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final RTextView mTvLeftName;

  @NonNull
  public final TextView mTvLevel;

  @NonNull
  public final TextView mTvOutOfDay;

  @NonNull
  public final RTextView mTvRightName;

  @NonNull
  public final RelativeLayout rlUnBindTips;

  @NonNull
  public final RTextView tvEdit;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutMiyouListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView editBg, ImageView mIvArrow, ImageView mIvBg, View mIvHot,
      ImageView mIvLeftAvatar, ImageView mIvLine, ImageView mIvRightAvatar, TextView mTvDay,
      RTextView mTvLeftName, TextView mTvLevel, TextView mTvOutOfDay, RTextView mTvRightName,
      RelativeLayout rlUnBindTips, RTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBg = editBg;
    this.mIvArrow = mIvArrow;
    this.mIvBg = mIvBg;
    this.mIvHot = mIvHot;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLine = mIvLine;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mTvDay = mTvDay;
    this.mTvLeftName = mTvLeftName;
    this.mTvLevel = mTvLevel;
    this.mTvOutOfDay = mTvOutOfDay;
    this.mTvRightName = mTvRightName;
    this.rlUnBindTips = rlUnBindTips;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static LayoutMiyouListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMiyouListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMiyouListItemBinding>inflateInternal(inflater, R.layout.layout_miyou_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMiyouListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMiyouListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMiyouListItemBinding>inflateInternal(inflater, R.layout.layout_miyou_list_item, null, false, component);
  }

  public static LayoutMiyouListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMiyouListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_miyou_list_item, because the library picks the
    // implementation by this layout id.
    return (LayoutMiyouListItemBinding)bind(component, view, R.layout.layout_miyou_list_item);
  }
}
