/*
 * Declares typed fields for the four id-bearing views of dialog_new_manufacture_name_plate, along
 * with the static inflate and bind methods that produce them. inflate builds the view tree and its
 * binding in one call, while bind wraps a view tree already inflated from that layout. The fields
 * are final and set once by the constructor, which the subclass calls with the views it found.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class DialogNewManufactureNamePlateBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etPlate;

  @NonNull
  public final RvSVGAImageView ivNamePlate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTrue;

  /**
   * Stores each view unchanged. No variables or listeners are declared, so callers must wire
   * behavior through these fields.
   */
  protected DialogNewManufactureNamePlateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText etPlate, RvSVGAImageView ivNamePlate,
      AppCompatTextView tvTitle, AppCompatTextView tvTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPlate = etPlate;
    this.ivNamePlate = ivNamePlate;
    this.tvTitle = tvTitle;
    this.tvTrue = tvTrue;
  }

  @NonNull
  public static DialogNewManufactureNamePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewManufactureNamePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<DialogNewManufactureNamePlateBinding>inflateInternal(inflater, R.layout.dialog_new_manufacture_name_plate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewManufactureNamePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewManufactureNamePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewManufactureNamePlateBinding>inflateInternal(inflater, R.layout.dialog_new_manufacture_name_plate, null, false, component);
  }

  @NonNull
  public static DialogNewManufactureNamePlateBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewManufactureNamePlateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding made for this layout id is of this class.
    return (DialogNewManufactureNamePlateBinding)bind(component, view, R.layout.dialog_new_manufacture_name_plate);
  }
}
