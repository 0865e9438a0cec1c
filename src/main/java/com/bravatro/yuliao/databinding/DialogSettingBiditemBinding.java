/*
 * Abstract data binding for the bid-item settings dialog, giving final references to its three
 * edit fields, their tip labels, the close icon, the confirm view and the title. It declares no
 * bindable variables, so callers read and write the views directly. The static factories go
 * through ViewDataBinding, which picks the concrete class for dialog_setting_biditem.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogSettingBiditemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final AppCompatEditText edtPrice;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContentTip;

  @NonNull
  public final AppCompatTextView tvContentTip2;

  @NonNull
  public final AppCompatTextView tvPriceTip;

  @NonNull
  public final AppCompatTextView tvPriceTip2;

  @NonNull
  public final AppCompatTextView tvRemarkTip;

  @NonNull
  public final AppCompatTextView tvRemarkTip2;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is passed to the base class for observable tracking; the views arrive already
   * resolved from the inflated hierarchy.
   */
  protected DialogSettingBiditemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtContent, AppCompatEditText edtPrice, AppCompatEditText edtRemark,
      AppCompatImageView ivClose, AppCompatTextView tvContentTip, AppCompatTextView tvContentTip2,
      AppCompatTextView tvPriceTip, AppCompatTextView tvPriceTip2, AppCompatTextView tvRemarkTip,
      AppCompatTextView tvRemarkTip2, AppCompatTextView tvSure, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.edtPrice = edtPrice;
    this.edtRemark = edtRemark;
    this.ivClose = ivClose;
    this.tvContentTip = tvContentTip;
    this.tvContentTip2 = tvContentTip2;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceTip2 = tvPriceTip2;
    this.tvRemarkTip = tvRemarkTip;
    this.tvRemarkTip2 = tvRemarkTip2;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSettingBiditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, then calls the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingBiditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout and finds its binding class; the generic argument gives
    // the result its type.
    return ViewDataBinding.<DialogSettingBiditemBinding>inflateInternal(inflater, R.layout.dialog_setting_biditem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingBiditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingBiditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached and gets no layout params from a parent.
    return ViewDataBinding.<DialogSettingBiditemBinding>inflateInternal(inflater, R.layout.dialog_setting_biditem, null, false, component);
  }

  public static DialogSettingBiditemBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingBiditemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_setting_biditem.
    return (DialogSettingBiditemBinding)bind(component, view, R.layout.dialog_setting_biditem);
  }
}
