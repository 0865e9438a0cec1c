/*
 * Declares the data-binding form of layout_common_tip_dialog. It is an abstract ViewDataBinding
 * that holds the title, content frame, content text, button row, cancel and confirm buttons, and
 * the background frame as public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding's own
 * bind. Both return whatever binding the library builds for that id. Overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class LayoutCommonTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final RTextView mGBCancel;

  @NonNull
  public final RTextView mGBSure;

  @NonNull
  public final RFrameLayout mLlBg;

  @NonNull
  public final LinearLayout mLlBtn;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * _localFieldCount tells the superclass how many observable local fields to track. The field
   * arguments are stored as given.
   */
  protected LayoutCommonTipDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mFlContent, RTextView mGBCancel, RTextView mGBSure,
      RFrameLayout mLlBg, LinearLayout mLlBtn, TextView mTvContent, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFlContent = mFlContent;
    this.mGBCancel = mGBCancel;
    this.mGBSure = mGBSure;
    this.mLlBg = mLlBg;
    this.mLlBtn = mLlBtn;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static LayoutCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. root and attachToRoot
    // have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutCommonTipDialogBinding>inflateInternal(inflater, R.layout.layout_common_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTipDialogBinding>inflateInternal(inflater, R.layout.layout_common_tip_dialog, null, false, component);
  }

  public static LayoutCommonTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The result is cast to this
    // abstract type.
    return (LayoutCommonTipDialogBinding)bind(component, view, R.layout.layout_common_tip_dialog);
  }
}
