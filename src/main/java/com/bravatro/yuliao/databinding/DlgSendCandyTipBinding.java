/*
 * Abstract data binding for the dlg_send_candy_tip layout that exposes its 4 id views (3 TextViews,
 * 1 CheckBox) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dlg_send_candy_tip, which build the generated
 * DlgSendCandyTipBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DlgSendCandyTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox cbDontShow;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DlgSendCandyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, CheckBox cbDontShow, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbDontShow = cbDontShow;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DlgSendCandyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DlgSendCandyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgSendCandyTipBinding>inflateInternal(inflater, R.layout.dlg_send_candy_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DlgSendCandyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DlgSendCandyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgSendCandyTipBinding>inflateInternal(inflater, R.layout.dlg_send_candy_tip, null, false, component);
  }

  public static DlgSendCandyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DlgSendCandyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dlg_send_candy_tip, because the library picks the
    // implementation by this layout id.
    return (DlgSendCandyTipBinding)bind(component, view, R.layout.dlg_send_candy_tip);
  }
}
