/*
 * Abstract data binding for the dialog_blind_banner_notify layout that exposes its 4 id views (1
 * ConstraintLayout, 1 RectLayout, 1 AnimEffectView, 1 ScrollTextView) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_blind_banner_notify, which build the generated DialogBlindBannerNotifyBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.RectLayout;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class DialogBlindBannerNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RectLayout root;

  @NonNull
  public final AnimEffectView svgBlindBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogBlindBannerNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rlContent, RectLayout root,
      AnimEffectView svgBlindBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.root = root;
    this.svgBlindBanner = svgBlindBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogBlindBannerNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogBlindBannerNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlindBannerNotifyBinding>inflateInternal(inflater, R.layout.dialog_blind_banner_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlindBannerNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogBlindBannerNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlindBannerNotifyBinding>inflateInternal(inflater, R.layout.dialog_blind_banner_notify, null, false, component);
  }

  public static DialogBlindBannerNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogBlindBannerNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_blind_banner_notify, because the library picks the
    // implementation by this layout id.
    return (DialogBlindBannerNotifyBinding)bind(component, view, R.layout.dialog_blind_banner_notify);
  }
}
