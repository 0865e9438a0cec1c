/*
 * Abstract data binding for the pk_setting_dialog layout that exposes its 6 id views (2
 * CheckedTextViews, 1 ImageView, 1 RelativeLayout, 1 FrameLayout and others) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.pk_setting_dialog, which build the generated PkSettingDialogBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class PkSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout layoutThis;

  @NonNull
  public final View lineThis;

  @NonNull
  public final CheckedTextView unAcceptInvite;

  @NonNull
  public final CheckedTextView unAcceptThis;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected PkSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout container, FrameLayout layoutThis, View lineThis,
      CheckedTextView unAcceptInvite, CheckedTextView unAcceptThis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.layoutThis = layoutThis;
    this.lineThis = lineThis;
    this.unAcceptInvite = unAcceptInvite;
    this.unAcceptThis = unAcceptThis;
  }

  @NonNull
  public static PkSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PkSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkSettingDialogBinding>inflateInternal(inflater, R.layout.pk_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PkSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PkSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PkSettingDialogBinding>inflateInternal(inflater, R.layout.pk_setting_dialog, null, false, component);
  }

  public static PkSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PkSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from pk_setting_dialog, because the library picks the
    // implementation by this layout id.
    return (PkSettingDialogBinding)bind(component, view, R.layout.pk_setting_dialog);
  }
}
