/*
 * Abstract data binding for the dialog_pk_notify layout that exposes its 3 id views (1
 * ConstraintLayout, 1 AnimEffectView, 1 ScrollTextView) as final fields and holds the bound
 * notifyData variable. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.dialog_pk_notify, which build the generated DialogPkNotifyBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.multi_room_pk.bean.PkNotifyInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class DialogPkNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AnimEffectView svgPkBanner;

  @NonNull
  public final ScrollTextView tvContent;

  @Bindable
  protected PkNotifyInfo mNotifyData;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogPkNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AnimEffectView svgPkBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svgPkBanner = svgPkBanner;
    this.tvContent = tvContent;
  }

  public abstract void setNotifyData(@Nullable PkNotifyInfo notifyData);

  @Nullable
  public PkNotifyInfo getNotifyData() {
    return mNotifyData;
  }

  @NonNull
  public static DialogPkNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkNotifyBinding>inflateInternal(inflater, R.layout.dialog_pk_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkNotifyBinding>inflateInternal(inflater, R.layout.dialog_pk_notify, null, false, component);
  }

  public static DialogPkNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPkNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_pk_notify, because the library picks the
    // implementation by this layout id.
    return (DialogPkNotifyBinding)bind(component, view, R.layout.dialog_pk_notify);
  }
}
