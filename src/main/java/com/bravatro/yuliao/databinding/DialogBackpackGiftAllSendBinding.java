/*
 * Abstract data binding for the dialog_backpack_gift_all_send layout that exposes its 6 id views (1
 * ImageView, 5 TextViews) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_backpack_gift_all_send, which build the generated
 * DialogBackpackGiftAllSendBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogBackpackGiftAllSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvGiftPriceCount;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMic1;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSend;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogBackpackGiftAllSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvGiftPriceCount, TextView tvMic,
      TextView tvMic1, TextView tvNickName, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvGiftPriceCount = tvGiftPriceCount;
    this.tvMic = tvMic;
    this.tvMic1 = tvMic1;
    this.tvNickName = tvNickName;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogBackpackGiftAllSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogBackpackGiftAllSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBackpackGiftAllSendBinding>inflateInternal(inflater, R.layout.dialog_backpack_gift_all_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackpackGiftAllSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogBackpackGiftAllSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBackpackGiftAllSendBinding>inflateInternal(inflater, R.layout.dialog_backpack_gift_all_send, null, false, component);
  }

  public static DialogBackpackGiftAllSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogBackpackGiftAllSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_backpack_gift_all_send, because the library picks the
    // implementation by this layout id.
    return (DialogBackpackGiftAllSendBinding)bind(component, view, R.layout.dialog_backpack_gift_all_send);
  }
}
