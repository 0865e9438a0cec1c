/*
 * Holds typed references to eighteen views of layout_miyou_list_header and declares no bindable
 * variables, so callers fill the views directly through these public fields. Every inflate and
 * bind overload ends in ViewDataBinding with that layout resource, using DataBindingUtil's default
 * component unless the caller passes one. The constructor is protected, so instances come only
 * from the static factories.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class LayoutMiyouListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RView editBg;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvBg;

  /**
   * Declared as a plain View, so callers must cast it before using anything more specific than
   * View methods.
   */
  @NonNull
  public final View mIvHot;

  @NonNull
  public final ImageView mIvLeftAvatar;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvLock;

  @NonNull
  public final ImageView mIvRightAvatar;

  /**
   * An RvSVGAImageView is exposed directly, so any playback control is up to the code that holds
   * this binding.
   */
  @NonNull
  public final RvSVGAImageView mSvgaButterFly;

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
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlUnBindTips;

  @NonNull
  public final RTextView tvEdit;

  /**
   * The views arrive already located, and the parameter order must match the order the subclass
   * passes them; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected LayoutMiyouListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView editBg, LinearLayout llDay, ImageView mIvArrow, ImageView mIvBg,
      View mIvHot, ImageView mIvLeftAvatar, ImageView mIvLine, ImageView mIvLock,
      ImageView mIvRightAvatar, RvSVGAImageView mSvgaButterFly, TextView mTvDay,
      RTextView mTvLeftName, TextView mTvLevel, TextView mTvOutOfDay, RTextView mTvRightName,
      RelativeLayout rlTips, RelativeLayout rlUnBindTips, RTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBg = editBg;
    this.llDay = llDay;
    this.mIvArrow = mIvArrow;
    this.mIvBg = mIvBg;
    this.mIvHot = mIvHot;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLine = mIvLine;
    this.mIvLock = mIvLock;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mSvgaButterFly = mSvgaButterFly;
    this.mTvDay = mTvDay;
    this.mTvLeftName = mTvLeftName;
    this.mTvLevel = mTvLevel;
    this.mTvOutOfDay = mTvOutOfDay;
    this.mTvRightName = mTvRightName;
    this.rlTips = rlTips;
    this.rlUnBindTips = rlUnBindTips;
    this.tvEdit = tvEdit;
  }

  /**
   * Fills in the default component; when attachToRoot is true the inflated header is added to
   * root.
   */
  @NonNull
  public static LayoutMiyouListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component goes to inflateInternal together with this layout id, so the returned
   * object is built for this layout only.
   */
  @Deprecated
  @NonNull
  public static LayoutMiyouListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMiyouListHeaderBinding>inflateInternal(inflater, R.layout.layout_miyou_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutMiyouListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiyouListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment mean the new header belongs to no hierarchy yet.
    return ViewDataBinding.<LayoutMiyouListHeaderBinding>inflateInternal(inflater, R.layout.layout_miyou_list_header, null, false, component);
  }

  /**
   * Binds an existing view, which should be the root of a layout_miyou_list_header inflation.
   */
  @NonNull
  public static LayoutMiyouListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiyouListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was built for layout_miyou_list_header.
    return (LayoutMiyouListHeaderBinding)bind(component, view, R.layout.layout_miyou_list_header);
  }
}
