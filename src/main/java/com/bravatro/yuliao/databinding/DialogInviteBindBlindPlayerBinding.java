/*
 * Abstract data binding for the dialog_invite_bind_blind_player layout that exposes its 4 id views
 * (3 TextViews, 1 ImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_invite_bind_blind_player, which build the generated
 * DialogInviteBindBlindPlayerBindingImpl that fills these fields.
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

public abstract class DialogInviteBindBlindPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOk;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogInviteBindBlindPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tvCancel, TextView tvNick, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvCancel = tvCancel;
    this.tvNick = tvNick;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogInviteBindBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogInviteBindBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteBindBlindPlayerBinding>inflateInternal(inflater, R.layout.dialog_invite_bind_blind_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteBindBlindPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogInviteBindBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteBindBlindPlayerBinding>inflateInternal(inflater, R.layout.dialog_invite_bind_blind_player, null, false, component);
  }

  public static DialogInviteBindBlindPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogInviteBindBlindPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_invite_bind_blind_player, because the library picks the
    // implementation by this layout id.
    return (DialogInviteBindBlindPlayerBinding)bind(component, view, R.layout.dialog_invite_bind_blind_player);
  }
}
