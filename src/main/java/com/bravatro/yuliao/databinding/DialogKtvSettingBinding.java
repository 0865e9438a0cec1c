/*
 * Holds typed references to the thirteen views of the dialog_ktv_setting layout: seek bars, image
 * buttons, labels and a RecyclerView. The static inflate and bind overloads all end in
 * ViewDataBinding, which finds the binding for this layout id and passes the located views to the
 * protected constructor. The short overloads fill in DataBindingUtil's default component, and the
 * deprecated ones let a caller pass a component of their own. The fields are final, so each
 * binding stays tied to the one tree it was created for.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogKtvSettingBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, so this ConstraintLayout is the layout's outermost
   * view; no field named rootView exists here.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivSkip;

  @NonNull
  public final LinearLayout layoutAux;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final SeekBar seekAux;

  @NonNull
  public final SeekBar seekMain;

  @NonNull
  public final SeekBar seekProcess;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleEffect;

  /**
   * Stores views that the subclass has already located and cast; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected DialogKtvSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, AppCompatImageView ivClose, AppCompatImageView ivPause,
      AppCompatImageView ivSkip, LinearLayout layoutAux, LinearLayout layoutMain,
      RecyclerView ryContent, SeekBar seekAux, SeekBar seekMain, SeekBar seekProcess,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvTitleEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.ivPause = ivPause;
    this.ivSkip = ivSkip;
    this.layoutAux = layoutAux;
    this.layoutMain = layoutMain;
    this.ryContent = ryContent;
    this.seekAux = seekAux;
    this.seekMain = seekMain;
    this.seekProcess = seekProcess;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleEffect = tvTitleEffect;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogKtvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, inflating R.layout.dialog_ktv_setting through inflateInternal
   * and returning the binding typed by the type argument.
   */
  @NonNull
  @Deprecated
  public static DialogKtvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKtvSettingBinding>inflateInternal(inflater, R.layout.dialog_ktv_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static DialogKtvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKtvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKtvSettingBinding>inflateInternal(inflater, R.layout.dialog_ktv_setting, null, false, component);
  }

  /**
   * Inflates nothing; view must already be the root of a dialog_ktv_setting layout.
   */
  public static DialogKtvSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind(component, view, layoutId) resolves the binding for dialog_ktv_setting, and
   * the result is cast to this type.
   */
  @Deprecated
  public static DialogKtvSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKtvSettingBinding)bind(component, view, R.layout.dialog_ktv_setting);
  }
}
