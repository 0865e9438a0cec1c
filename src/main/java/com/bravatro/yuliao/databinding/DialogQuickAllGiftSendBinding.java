/*
 * Abstract data binding for the dialog_quick_all_gift_send layout that exposes its 10 id views (6
 * TextViews, 1 AvatarQueueLayout, 1 BLButton, 1 MotionLayout and others) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_quick_all_gift_send, which build the generated DialogQuickAllGiftSendBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.dialog.AvatarQueueLayout;
import com.noober.background.view.BLButton;

public abstract class DialogQuickAllGiftSendBinding extends ViewDataBinding {
  @NonNull
  public final AvatarQueueLayout avatarQueueLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ImageView mIvQrCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMsg;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogQuickAllGiftSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarQueueLayout avatarQueueLayout, TextView btnCancel, TextView btnOk,
      BLButton btnSubmit, MotionLayout constraintLayout, ImageView mIvQrCode,
      TextView tvContent, TextView tvCopy, TextView tvGroup, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarQueueLayout = avatarQueueLayout;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnSubmit = btnSubmit;
    this.constraintLayout = constraintLayout;
    this.mIvQrCode = mIvQrCode;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvGroup = tvGroup;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DialogQuickAllGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogQuickAllGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuickAllGiftSendBinding>inflateInternal(inflater, R.layout.dialog_quick_all_gift_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickAllGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogQuickAllGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuickAllGiftSendBinding>inflateInternal(inflater, R.layout.dialog_quick_all_gift_send, null, false, component);
  }

  public static DialogQuickAllGiftSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogQuickAllGiftSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_quick_all_gift_send, because the library picks the
    // implementation by this layout id.
    return (DialogQuickAllGiftSendBinding)bind(component, view, R.layout.dialog_quick_all_gift_send);
  }
}
