/*
 * Declares the typed views of the dialog_guard data-binding layout: the gold and silver title
 * texts, icons and indicator views, the title row and a WrapContentHeightViewPager. The
 * constructor only stores views it is handed. Real instances come from
 * ViewDataBinding.inflateInternal or bind, both keyed on R.layout.dialog_guard. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so every factory ends
 * in one of the deprecated component-taking forms.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.WrapContentHeightViewPager;

public abstract class DialogGuardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleGold;

  @NonNull
  public final ImageView ivTitleSilver;

  @NonNull
  public final TextView tvTitleGold;

  @NonNull
  public final TextView tvTitleSilver;

  @NonNull
  public final View vTitleGold;

  @NonNull
  public final View vTitleSilver;

  @NonNull
  public final LinearLayout vgTitle;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the remaining
   * arguments are stored unchanged in the public fields.
   */
  protected DialogGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleGold, ImageView ivTitleSilver, TextView tvTitleGold, TextView tvTitleSilver,
      View vTitleGold, View vTitleSilver, LinearLayout vgTitle,
      WrapContentHeightViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleGold = ivTitleGold;
    this.ivTitleSilver = ivTitleSilver;
    this.tvTitleGold = tvTitleGold;
    this.tvTitleSilver = tvTitleSilver;
    this.vTitleGold = vTitleGold;
    this.vTitleSilver = vTitleSilver;
    this.vgTitle = vgTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogGuardBinding>inflateInternal(inflater, R.layout.dialog_guard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and not attached, so no parent layout params are
    // applied to it.
    return ViewDataBinding.<DialogGuardBinding>inflateInternal(inflater, R.layout.dialog_guard, null, false, component);
  }

  public static DialogGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_guard, since that layout id is
    // what bind uses to choose the binding class.
    return (DialogGuardBinding)bind(component, view, R.layout.dialog_guard);
  }
}
