/*
 * Declares the data binding for the dialog_new_plate layout: four view fields plus two bindable
 * variables, the plate info and a click listener. New values go in through the abstract setters,
 * which a subclass implements, while the getters here only read the protected fields. Every static
 * factory delegates to ViewDataBinding: inflate calls inflateInternal with this layout and bind
 * calls the inherited bind with it. Each factory uses DataBindingUtil's default component unless a
 * component is passed in.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class DialogNewPlateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImage;

  @NonNull
  public final EditText etPlate;

  @NonNull
  public final RvSVGAImageView ivPlate;

  @NonNull
  public final TextView tvTrue;

  /**
   * This class never assigns it, so it stays null until a subclass stores a value; getMyPlateInfo
   * returns whatever is held here.
   */
  @Bindable
  protected MyPlateInfo mMyPlateInfo;

  /**
   * Like mMyPlateInfo, this is written only outside this class, and getClick simply reads it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The four views
   * are stored once here and never reassigned.
   */
  protected DialogNewPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImage, EditText etPlate, RvSVGAImageView ivPlate, TextView tvTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.etPlate = etPlate;
    this.ivPlate = ivPlate;
    this.tvTrue = tvTrue;
  }

  /**
   * Abstract, so what a new value does to the views depends entirely on the subclass
   * implementation.
   */
  public abstract void setMyPlateInfo(@Nullable MyPlateInfo myPlateInfo);

  @Nullable
  public MyPlateInfo getMyPlateInfo() {
    return mMyPlateInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogNewPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachToRoot is passed through to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewPlateBinding>inflateInternal(inflater, R.layout.dialog_new_plate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the deprecated overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewPlateBinding>inflateInternal(inflater, R.layout.dialog_new_plate, null, false, component);
  }

  @NonNull
  public static DialogNewPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given R.layout.dialog_new_plate, and its result is cast to this type.
    return (DialogNewPlateBinding)bind(component, view, R.layout.dialog_new_plate);
  }
}
