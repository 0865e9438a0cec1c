/*
 * Declares the data binding for the all-gift red packet dialog layout, exposing an AnimView, the
 * ConstraintLayout clRoot and its image and text views. It has no bindable variables, so callers
 * set content on the exposed views directly. Every inflate and bind overload ends in
 * ViewDataBinding, which picks the concrete class for all_gift_red_packet_dialog and resolves the
 * views before this constructor runs.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;
import com.bravatro.yuliao.R;

public abstract class AllGiftRedPacketDialogBinding extends ViewDataBinding {
  @NonNull
  public final AnimView avGiftRedpacket;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The superclass keeps the root and _localFieldCount. The remaining arguments are
   * already-resolved views stored as public final fields, so they cannot be replaced after
   * construction.
   */
  protected AllGiftRedPacketDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimView avGiftRedpacket, ConstraintLayout clRoot, ImageView iv1,
      ImageView iv2, ImageView ivAvatar, ImageView ivBg, ImageView ivClose, ImageView ivInRoom,
      TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avGiftRedpacket = avGiftRedpacket;
    this.clRoot = clRoot;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivInRoom = ivInRoom;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static AllGiftRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component; attachToRoot true
    // adds the dialog tree to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllGiftRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllGiftRedPacketDialogBinding>inflateInternal(inflater, R.layout.all_gift_red_packet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AllGiftRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllGiftRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned tree is detached and has no parent layout params.
    return ViewDataBinding.<AllGiftRedPacketDialogBinding>inflateInternal(inflater, R.layout.all_gift_red_packet_dialog, null, false, component);
  }

  public static AllGiftRedPacketDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllGiftRedPacketDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated all_gift_red_packet_dialog tree; the layout id tells
    // the binder which binding class to create, and the result is cast to this type.
    return (AllGiftRedPacketDialogBinding)bind(component, view, R.layout.all_gift_red_packet_dialog);
  }
}
