/*
 * Declares the view handles of the dialog_fm_open layout and the ways to inflate it or wrap an
 * existing view of it. The abstract class holds thirteen final view fields, each one filled in
 * once by the constructor that its subclass calls, and holds no variables of its own. The inflate
 * overloads without a component argument pass the default component on to the overloads that take
 * one, and those call ViewDataBinding.inflateInternal with this layout id. bind does the same for
 * a view that has already been inflated.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public abstract class DialogFmOpenBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etTopic;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final Switch stSendTips;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final BLTextView tvEndTime;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final BLTextView tvStart;

  @NonNull
  public final BLTextView tvStartTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTipsTitle1;

  @NonNull
  public final TextView tvTopicNum;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the view arguments
   * arrive in alphabetical order of field name, not in layout order.
   */
  protected DialogFmOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etTopic, AppCompatImageView ivTitle, Switch stSendTips, AppCompatTextView tv1,
      TextView tvCity, BLTextView tvEndTime, TextView tvFlag, BLTextView tvStart,
      BLTextView tvStartTime, TextView tvTimeTitle, TextView tvTipsTitle, TextView tvTipsTitle1,
      TextView tvTopicNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTopic = etTopic;
    this.ivTitle = ivTitle;
    this.stSendTips = stSendTips;
    this.tv1 = tv1;
    this.tvCity = tvCity;
    this.tvEndTime = tvEndTime;
    this.tvFlag = tvFlag;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTipsTitle1 = tvTipsTitle1;
    this.tvTopicNum = tvTopicNum;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root is only used
   * to supply layout parameters.
   */
  @NonNull
  public static DialogFmOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFmOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmOpenBinding>inflateInternal(inflater, R.layout.dialog_fm_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFmOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogFmOpenBinding>inflateInternal(inflater, R.layout.dialog_fm_open, null, false, component);
  }

  /**
   * The view must be the root of a dialog_fm_open layout, because the binding is looked up for
   * that layout id.
   */
  public static DialogFmOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFmOpenBinding)bind(component, view, R.layout.dialog_fm_open);
  }
}
