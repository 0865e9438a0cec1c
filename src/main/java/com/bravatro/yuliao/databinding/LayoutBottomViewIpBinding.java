/*
 * Declares the data-binding base for R.layout.layout_bottom_view_ip, exposing its child views as
 * final fields plus one bindable click listener. Callers create it through the static inflate or
 * bind methods, which delegate to ViewDataBinding with a binding component. The abstract setClick
 * is where a concrete subclass stores the listener and schedules a rebind. getClick reads back
 * whatever listener was last stored.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

/**
 * Abstract because the listener wiring and rebinding live in a concrete subclass. The static
 * factories below return that subclass typed as this class.
 */
public abstract class LayoutBottomViewIpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView civAvatar;

  @NonNull
  public final AppCompatImageView iconMask;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final AppCompatImageView iconRoomFace;

  @NonNull
  public final AppCompatImageView iconRoomFirstRecharge;

  @NonNull
  public final AppCompatImageView iconRoomOpenMic;

  @NonNull
  public final AppCompatImageView iconRoomOpenRemoteMic;

  @NonNull
  public final AppCompatImageView iconRoomPk;

  @NonNull
  public final AppCompatImageView iconRoomSendGift;

  @NonNull
  public final AppCompatImageView ivDownLive;

  @NonNull
  public final AppCompatImageView ivRoomFind;

  @NonNull
  public final AppCompatImageView ivRoomMessage;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView moreGuidePointIv;

  @NonNull
  public final DMTextView pkInviteCountDown;

  @NonNull
  public final RelativeLayout roomPkLayout;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final BLTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvUpAndDownMic;

  @NonNull
  public final ConstraintLayout vgRoomMessage;

  @NonNull
  public final BLView viewUnreadMessage;

  /**
   * Shared by every clickable view in the layout. It stays null until setClick is called, and
   * getClick returns that null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The first three arguments go straight to ViewDataBinding. The remaining views are stored as
   * given, in the same order as the fields.
   */
  protected LayoutBottomViewIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView civAvatar, AppCompatImageView iconMask, AppCompatImageView iconMore,
      AppCompatImageView iconRoomFace, AppCompatImageView iconRoomFirstRecharge,
      AppCompatImageView iconRoomOpenMic, AppCompatImageView iconRoomOpenRemoteMic,
      AppCompatImageView iconRoomPk, AppCompatImageView iconRoomSendGift,
      AppCompatImageView ivDownLive, AppCompatImageView ivRoomFind, AppCompatImageView ivRoomMessage,
      AppCompatImageView ivVideo, AppCompatImageView moreGuidePointIv, DMTextView pkInviteCountDown,
      RelativeLayout roomPkLayout, RecyclerView rvQuickMessage, BLTextView tvMsg,
      AppCompatTextView tvUpAndDownMic, ConstraintLayout vgRoomMessage, BLView viewUnreadMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.iconMask = iconMask;
    this.iconMore = iconMore;
    this.iconRoomFace = iconRoomFace;
    this.iconRoomFirstRecharge = iconRoomFirstRecharge;
    this.iconRoomOpenMic = iconRoomOpenMic;
    this.iconRoomOpenRemoteMic = iconRoomOpenRemoteMic;
    this.iconRoomPk = iconRoomPk;
    this.iconRoomSendGift = iconRoomSendGift;
    this.ivDownLive = ivDownLive;
    this.ivRoomFind = ivRoomFind;
    this.ivRoomMessage = ivRoomMessage;
    this.ivVideo = ivVideo;
    this.moreGuidePointIv = moreGuidePointIv;
    this.pkInviteCountDown = pkInviteCountDown;
    this.roomPkLayout = roomPkLayout;
    this.rvQuickMessage = rvQuickMessage;
    this.tvMsg = tvMsg;
    this.tvUpAndDownMic = tvUpAndDownMic;
    this.vgRoomMessage = vgRoomMessage;
    this.viewUnreadMessage = viewUnreadMessage;
  }

  /**
   * Implementations store the listener into mClick and mark it dirty so the next binding pass
   * pushes it onto the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutBottomViewIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomViewIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it. When attachToRoot is
    // true the view is added to root.
    return ViewDataBinding.<LayoutBottomViewIpBinding>inflateInternal(inflater, R.layout.layout_bottom_view_ip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomViewIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomViewIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomViewIpBinding>inflateInternal(inflater, R.layout.layout_bottom_view_ip, null, false, component);
  }

  public static LayoutBottomViewIpBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomViewIpBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (LayoutBottomViewIpBinding)bind(component, view, R.layout.layout_bottom_view_ip);
  }
}
