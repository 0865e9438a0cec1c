/*
 * Declares the data-binding holder for item_room_plate_fan: six child views, including an
 * RvSVGAImageView and a LinearLayout, plus one bindable PlateInfo variable. A subclass implements
 * the variable's setter. Every inflate and bind path resolves through ViewDataBinding with the
 * item_room_plate_fan layout id. The overloads that take no component supply DataBindingUtil's
 * default component, and the component-taking overloads are deprecated.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

@SuppressWarnings("unchecked")
public abstract class ItemRoomPlateFanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLevelIcon;

  @NonNull
  public final RvSVGAImageView ivPlate;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout layoutPlate;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvWear;

  /**
   * Stays null until the subclass's setPlateInfo stores a value; getPlateInfo returns it
   * unchanged.
   */
  @Bindable
  protected PlateInfo mPlateInfo;

  /**
   * The first three arguments go to ViewDataBinding; each view argument is stored in the field of
   * the same name, so the caller must pass them in this order.
   */
  protected ItemRoomPlateFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLevelIcon, RvSVGAImageView ivPlate, AppCompatImageView ivSelected,
      LinearLayout layoutPlate, ConstraintLayout root, AppCompatTextView tvWear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevelIcon = ivLevelIcon;
    this.ivPlate = ivPlate;
    this.ivSelected = ivSelected;
    this.layoutPlate = layoutPlate;
    this.root = root;
    this.tvWear = tvWear;
  }

  public abstract void setPlateInfo(@Nullable PlateInfo plateInfo);

  @Nullable
  public PlateInfo getPlateInfo() {
    return mPlateInfo;
  }

  @NonNull
  public static ItemRoomPlateFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPlateFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the item_room_plate_fan layout and casts the binding that inflateInternal returns
    // to this abstract type.
    return (ItemRoomPlateFanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_plate_fan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomPlateFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, going through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPlateFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemRoomPlateFanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_plate_fan, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRoomPlateFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPlateFanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Gets the binding for an already inflated view through the item_room_plate_fan layout id and
    // casts it to this type.
    return (ItemRoomPlateFanBinding)bind(bindingComponent, view, R.layout.item_room_plate_fan);
  }
}
