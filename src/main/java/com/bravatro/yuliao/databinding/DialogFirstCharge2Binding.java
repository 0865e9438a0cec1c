/*
 * Exposes the views of the dialog_first_charge2 layout through a data binding class rather than a
 * plain view binding. It extends ViewDataBinding, stays abstract and holds only final view fields,
 * so instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return a
 * concrete binding for the layout id. Each public static method ends in one of those two calls,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

/**
 * Field types follow the views in the layout, not the names: tvSure is an ImageView and viewBg1 a
 * BLView, so only those types' methods are available.
 */
public abstract class DialogFirstCharge2Binding extends ViewDataBinding {
  /**
   * The four numbered fields in each group, such as blFirstGf to blFirstGf4 or ivPrize1 to
   * ivPrize4, are separate views held in no array, so code that touches one slot must name each
   * field itself.
   */
  @NonNull
  public final BLConstraintLayout blFirstGf;

  @NonNull
  public final BLConstraintLayout blFirstGf2;

  @NonNull
  public final BLConstraintLayout blFirstGf3;

  @NonNull
  public final BLConstraintLayout blFirstGf4;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrize1;

  @NonNull
  public final ImageView ivPrize2;

  @NonNull
  public final ImageView ivPrize3;

  @NonNull
  public final ImageView ivPrize4;

  @NonNull
  public final ShapeTextView tvCountDown;

  @NonNull
  public final TextView tvCountDownTip;

  @NonNull
  public final TextView tvDays1;

  @NonNull
  public final TextView tvDays2;

  @NonNull
  public final TextView tvDays3;

  @NonNull
  public final TextView tvDays4;

  @NonNull
  public final TextView tvPrize1;

  @NonNull
  public final TextView tvPrize2;

  @NonNull
  public final TextView tvPrize3;

  @NonNull
  public final TextView tvPrize4;

  @NonNull
  public final ImageView tvSure;

  @NonNull
  public final AppCompatImageView viewBg;

  @NonNull
  public final BLView viewBg1;

  /**
   * Protected and only assigns fields, so instances come through a subclass; _localFieldCount goes
   * to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected DialogFirstCharge2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout blFirstGf, BLConstraintLayout blFirstGf2, BLConstraintLayout blFirstGf3,
      BLConstraintLayout blFirstGf4, ConstraintLayout clRoot, ImageView ivClose, ImageView ivPrize1,
      ImageView ivPrize2, ImageView ivPrize3, ImageView ivPrize4, ShapeTextView tvCountDown,
      TextView tvCountDownTip, TextView tvDays1, TextView tvDays2, TextView tvDays3, TextView tvDays4,
      TextView tvPrize1, TextView tvPrize2, TextView tvPrize3, TextView tvPrize4, ImageView tvSure,
      AppCompatImageView viewBg, BLView viewBg1) {
    // The superclass constructor must run first; the view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.blFirstGf = blFirstGf;
    this.blFirstGf2 = blFirstGf2;
    this.blFirstGf3 = blFirstGf3;
    this.blFirstGf4 = blFirstGf4;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivPrize1 = ivPrize1;
    this.ivPrize2 = ivPrize2;
    this.ivPrize3 = ivPrize3;
    this.ivPrize4 = ivPrize4;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTip = tvCountDownTip;
    this.tvDays1 = tvDays1;
    this.tvDays2 = tvDays2;
    this.tvDays3 = tvDays3;
    this.tvDays4 = tvDays4;
    this.tvPrize1 = tvPrize1;
    this.tvPrize2 = tvPrize2;
    this.tvPrize3 = tvPrize3;
    this.tvPrize4 = tvPrize4;
    this.tvSure = tvSure;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
  }

  @NonNull
  public static DialogFirstCharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below with the default component, so code without a custom
    // component should call this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstCharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, inflateInternal receives attachToRoot directly, so with true
    // and a non-null root the view is added during inflation.
    return ViewDataBinding.<DialogFirstCharge2Binding>inflateInternal(inflater, R.layout.dialog_first_charge2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstCharge2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstCharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, so the XML layout params of the root are not applied until
    // the view is placed in a container.
    return ViewDataBinding.<DialogFirstCharge2Binding>inflateInternal(inflater, R.layout.dialog_first_charge2, null, false, component);
  }

  @NonNull
  public static DialogFirstCharge2Binding bind(@NonNull View view) {
    // Binds a tree the caller already inflated from dialog_first_charge2, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstCharge2Binding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for the given layout id; the cast then
    // narrows it to this type, so view must come from dialog_first_charge2.
    return (DialogFirstCharge2Binding)bind(component, view, R.layout.dialog_first_charge2);
  }
}
