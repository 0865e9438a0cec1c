/*
 * Exposes the title view, the tip view and two button views of the dialog_vip_tip layout, along
 * with the static entry points that inflate or bind it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with the dialog_vip_tip id, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and
 * hands them to the protected constructor, after which the public final fields never change.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class DialogVipTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView title;

  /**
   * Typed as ShapeTextView rather than TextView, matching the class the layout uses for tv_tip.
   */
  @NonNull
  public final ShapeTextView tvTip;

  /**
   * The view parameters come in the order btnCancel, btnOk, title, tvTip, and the subclass must
   * follow that order when it casts its bindings array.
   */
  protected DialogVipTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, TextView title, ShapeTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.title = title;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which is whatever was last set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipTipBinding>inflateInternal(inflater, R.layout.dialog_vip_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout params from
    // a parent.
    return ViewDataBinding.<DialogVipTipBinding>inflateInternal(inflater, R.layout.dialog_vip_tip, null, false, component);
  }

  public static DialogVipTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this
    // abstract type.
    return (DialogVipTipBinding)bind(component, view, R.layout.dialog_vip_tip);
  }
}
