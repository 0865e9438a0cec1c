/*
 * Declares the data-binding holder for item_my_head_wear: eight view fields plus a bindable
 * HeadWearInfo that feeds the views' content. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. Those library calls produce the
 * concrete subclass. The forms without a component use DataBindingUtil's default component.
 * setHeadWearInfo is abstract, so the subclass decides how storing a value leads to a rebind,
 * while getHeadWearInfo only returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class ItemMyHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final RvSVGAImageView ivCarCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final LinearLayout llNoUser;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final View view;

  /**
   * This is null until a value is set, and getHeadWearInfo returns it unchanged.
   */
  @Bindable
  protected HeadWearInfo mHeadWearInfo;

  protected ItemMyHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RvSVGAImageView ivCarCover, ImageView ivSelect, LinearLayout llCounters,
      LinearLayout llNoUser, RelativeLayout rlRoot, TextView tvCarName, TextView tvCounters,
      View view) {
    // _localFieldCount tells the base class how many observable fields it tracks, and it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarCover = ivCarCover;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.llNoUser = llNoUser;
    this.rlRoot = rlRoot;
    this.tvCarName = tvCarName;
    this.tvCounters = tvCounters;
    this.view = view;
  }

  public abstract void setHeadWearInfo(@Nullable HeadWearInfo headWearInfo);

  @Nullable
  public HeadWearInfo getHeadWearInfo() {
    return mHeadWearInfo;
  }

  @NonNull
  public static ItemMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. The four-argument form that it forwards to is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_my_head_wear and binds it. root and attachToRoot go
    // to the inflater as given.
    return ViewDataBinding.<ItemMyHeadWearBinding>inflateInternal(inflater, R.layout.item_my_head_wear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the row's layout params are not taken from a parent.
    return ViewDataBinding.<ItemMyHeadWearBinding>inflateInternal(inflater, R.layout.item_my_head_wear, null, false, component);
  }

  @NonNull
  public static ItemMyHeadWearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHeadWearBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, and the cast assumes that the binding it returns is
    // of this type.
    return (ItemMyHeadWearBinding)bind(component, view, R.layout.item_my_head_wear);
  }
}
