/*
 * Declares the data-binding holder for item_my_plate: nine view fields, including a cover
 * container and a cover image, plus a bindable MyPlateInfo. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with this layout id, and those calls produce
 * the concrete subclass. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated component-taking forms. setPlateInfo is abstract, so the
 * subclass decides how a stored value reaches the views. getPlateInfo only returns the field.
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

import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class ItemMyPlateBinding extends ViewDataBinding {
  @NonNull
  public final RvSVGAImageView ivPlateCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final LinearLayout llNoUser;

  @NonNull
  public final RelativeLayout rlPlateCover;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final TextView tvPlateName;

  @NonNull
  public final View view;

  /**
   * This is null until setPlateInfo stores a value, and getPlateInfo returns it unchanged.
   */
  @Bindable
  protected MyPlateInfo mPlateInfo;

  protected ItemMyPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RvSVGAImageView ivPlateCover, ImageView ivSelect, LinearLayout llCounters,
      LinearLayout llNoUser, RelativeLayout rlPlateCover, RelativeLayout rlRoot,
      TextView tvCounters, TextView tvPlateName, View view) {
    // _bindingComponent, _root and _localFieldCount pass straight to the base class before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlateCover = ivPlateCover;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.llNoUser = llNoUser;
    this.rlPlateCover = rlPlateCover;
    this.rlRoot = rlRoot;
    this.tvCounters = tvCounters;
    this.tvPlateName = tvPlateName;
    this.view = view;
  }

  public abstract void setPlateInfo(@Nullable MyPlateInfo plateInfo);

  @Nullable
  public MyPlateInfo getPlateInfo() {
    return mPlateInfo;
  }

  @NonNull
  public static ItemMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.item_my_plate. root and attachToRoot are passed through
    // as given.
    return ViewDataBinding.<ItemMyPlateBinding>inflateInternal(inflater, R.layout.item_my_plate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so parent layout params are not applied.
    return ViewDataBinding.<ItemMyPlateBinding>inflateInternal(inflater, R.layout.item_my_plate, null, false, component);
  }

  @NonNull
  public static ItemMyPlateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id. The cast assumes the view was
    // inflated from item_my_plate.
    return (ItemMyPlateBinding)bind(component, view, R.layout.item_my_plate);
  }
}
