/*
 * Abstract data binding for the dialog_pk_gift_select layout that exposes its 5 id views (3
 * LinearLayouts, 2 LinearLayoutCompats) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.dialog_pk_gift_select, which build the
 * generated DialogPkGiftSelectBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogPkGiftSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mLl1;

  @NonNull
  public final LinearLayoutCompat mLl2;

  @NonNull
  public final LinearLayout mLl3;

  @NonNull
  public final LinearLayout mLl4;

  @NonNull
  public final LinearLayout mLlCancel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogPkGiftSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat mLl1, LinearLayoutCompat mLl2, LinearLayout mLl3, LinearLayout mLl4,
      LinearLayout mLlCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLl1 = mLl1;
    this.mLl2 = mLl2;
    this.mLl3 = mLl3;
    this.mLl4 = mLl4;
    this.mLlCancel = mLlCancel;
  }

  @NonNull
  public static DialogPkGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_pk_gift_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_pk_gift_select, null, false, component);
  }

  public static DialogPkGiftSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPkGiftSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_pk_gift_select, because the library picks the
    // implementation by this layout id.
    return (DialogPkGiftSelectBinding)bind(component, view, R.layout.dialog_pk_gift_select);
  }
}
