/*
 * Holds typed references to the views of the dialog_pub_head_line layout plus one bindable click
 * listener, and offers static factories that either inflate that layout or wrap an already
 * inflated view. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout ID, so the concrete subclass built by the Data Binding
 * library fills the final view fields through the protected constructor. The listener lives in
 * mClick; setClick is abstract so the subclass can both store it and schedule a rebind that pushes
 * it onto the clickable views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogPubHeadLineBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llKeyNum;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbExalted;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final TextView tvKeyUse;

  @NonNull
  public final TextView tvMagic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vHeadLine;

  /**
   * Only the subclass's setClick writes this, and getClick reads it back without forcing a rebind,
   * so the views may still hold the previous listener until bindings next execute.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Receives views the subclass has already located; the int handed to ViewDataBinding is how many
   * observable fields it must track, and the subclass passes 0.
   */
  protected DialogPubHeadLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivClose, LinearLayout llContent, LinearLayout llKeyNum,
      LinearLayout llTip, RadioGroup radioGroup, RadioButton rbExalted, RadioButton rbNormal,
      TextView tv1, TextView tvCharge, TextView tvGold, TextView tvKeyNum, TextView tvKeyUse,
      TextView tvMagic, TextView tvNum, TextView tvPublish, TextView tvTitle, ImageView vHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llKeyNum = llKeyNum;
    this.llTip = llTip;
    this.radioGroup = radioGroup;
    this.rbExalted = rbExalted;
    this.rbNormal = rbNormal;
    this.tv1 = tv1;
    this.tvCharge = tvCharge;
    this.tvGold = tvGold;
    this.tvKeyNum = tvKeyNum;
    this.tvKeyUse = tvKeyUse;
    this.tvMagic = tvMagic;
    this.tvNum = tvNum;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.vHeadLine = vHeadLine;
  }

  /**
   * Abstract so the subclass can store the listener and mark its own dirty bit; null is accepted
   * and clears the handlers on the bound views at the next rebind.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogPubHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and hands root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPubHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the layout ID is the key the library uses
    // to choose which binding subclass to build.
    return ViewDataBinding.<DialogPubHeadLineBinding>inflateInternal(inflater, R.layout.dialog_pub_head_line, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPubHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, routed through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPubHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, no parent layout params are applied and the returned
    // root is not attached anywhere.
    return ViewDataBinding.<DialogPubHeadLineBinding>inflateInternal(inflater, R.layout.dialog_pub_head_line, null, false, component);
  }

  public static DialogPubHeadLineBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPubHeadLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_pub_head_line, since bind looks the
    // binding type up by that layout ID.
    return (DialogPubHeadLineBinding)bind(component, view, R.layout.dialog_pub_head_line);
  }
}
