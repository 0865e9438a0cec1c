/*
 * Holds typed references to the five views of the dialog_user_agreement_tip layout, so callers
 * reach them without looking each one up by id. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil's default component is
 * filled in when the caller gives none. bind wraps a view that has already been inflated. The
 * concrete subclass supplies the views to the constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogUserAgreementTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tip;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Each view is stored once in a final field, so a field always points at the view handed in here
   * and can never be swapped later. The subclass must pass the views in this parameter order.
   */
  protected DialogUserAgreementTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tip, AppCompatTextView tvCancel, AppCompatTextView tvOk, TextView tvTitle,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout params and the caller must add the returned root view itself.
    return ViewDataBinding.<DialogUserAgreementTipBinding>inflateInternal(inflater, R.layout.dialog_user_agreement_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the root view.
    return ViewDataBinding.<DialogUserAgreementTipBinding>inflateInternal(inflater, R.layout.dialog_user_agreement_tip, null, false, component);
  }

  public static DialogUserAgreementTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgreementTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_user_agreement_tip, and the result is cast to
    // this type.
    return (DialogUserAgreementTipBinding)bind(component, view, R.layout.dialog_user_agreement_tip);
  }
}
