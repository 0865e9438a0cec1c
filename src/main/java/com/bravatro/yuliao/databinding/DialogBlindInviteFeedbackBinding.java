/*
 * Declares the typed view fields and the item variable for the dialog_blind_invite_feedback
 * layout, and leaves the binding logic to a concrete subclass. The inflate and bind factories go
 * through ViewDataBinding with the default DataBindingComponent unless one is given. Callers then
 * pass a WorkBenchBlindInviteFeedbackAttachment to setItem, and the subclass fills the avatar,
 * nick and result views from it on the next rebind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;
import com.bravatro.yuliao.R;

public abstract class DialogBlindInviteFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ImageView vClose;

  /**
   * The attachment the views display; it is written only through setItem.
   */
  @Bindable
  protected WorkBenchBlindInviteFeedbackAttachment mItem;

  /**
   * The subclass casts the views from its mapped array and passes them in this parameter order.
   */
  protected DialogBlindInviteFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, ImageView ivAvatar, ImageView ivResult,
      TextView textView19, TextView textView26, TextView tvNick, ImageView vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivAvatar = ivAvatar;
    this.ivResult = ivResult;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.tvNick = tvNick;
    this.vClose = vClose;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable WorkBenchBlindInviteFeedbackAttachment item);

  @Nullable
  public WorkBenchBlindInviteFeedbackAttachment getItem() {
    // Null until setItem is called, and again after a null is passed.
    return mItem;
  }

  @NonNull
  public static DialogBlindInviteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindInviteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlindInviteFeedbackBinding>inflateInternal(inflater, R.layout.dialog_blind_invite_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlindInviteFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindInviteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached.
    return ViewDataBinding.<DialogBlindInviteFeedbackBinding>inflateInternal(inflater, R.layout.dialog_blind_invite_feedback, null, false, component);
  }

  public static DialogBlindInviteFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlindInviteFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_blind_invite_feedback.
    return (DialogBlindInviteFeedbackBinding)bind(component, view, R.layout.dialog_blind_invite_feedback);
  }
}
