/*
 * Declares the views of dialog_guide_video_result (a content container, a gift image, two hint
 * texts and a send-gift text) plus a bindable click listener. setClick is abstract: the
 * implementation stores the listener in mClick and wires it to views on the next binding pass.
 * getClick returns whatever was last stored. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_guide_video_result, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogGuideVideoResultBinding extends ViewDataBinding {
  /**
   * Null until setClick is called. The implementing class writes this field and reads it during
   * its binding pass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvSendGift;

  protected DialogGuideVideoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView imgGift, TextView tvHint1,
      TextView tvHint2, TextView tvSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imgGift = imgGift;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvSendGift = tvSendGift;
  }

  /**
   * Assigning mClick directly would skip the dirty flag and the rebind, so use this method.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogGuideVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new view, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogGuideVideoResultBinding>inflateInternal(inflater, R.layout.dialog_guide_video_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params apply.
    return ViewDataBinding.<DialogGuideVideoResultBinding>inflateInternal(inflater, R.layout.dialog_guide_video_result, null, false, component);
  }

  public static DialogGuideVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideVideoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.dialog_guide_video_result.
    return (DialogGuideVideoResultBinding)bind(component, view, R.layout.dialog_guide_video_result);
  }
}
