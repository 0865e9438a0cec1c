/*
 * Declares the data-binding view of the layout_bottom_view_2 layout: twenty view fields plus one
 * bindable variable, a click listener. The class is abstract and leaves setClick to the concrete
 * subclass. The data binding library produces the returned instance from the layout id passed to
 * inflateInternal or bind. Every static entry point passes a binding component, either one
 * supplied through the deprecated overloads or the default from DataBindingUtil, and returns the
 * result as this type.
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

public abstract class LayoutBottomView2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView civAvatar;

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
   * Holds the listener last passed to setClick and is null until then; the subclass reads it when
   * bindings execute and hands it to the clickable views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, while the view
   * arguments arrive already resolved and are stored as they are.
   */
  protected LayoutBottomView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView civAvatar, AppCompatImageView iconMore, AppCompatImageView iconRoomFace,
      AppCompatImageView iconRoomFirstRecharge, AppCompatImageView iconRoomOpenMic,
      AppCompatImageView iconRoomOpenRemoteMic, AppCompatImageView iconRoomPk,
      AppCompatImageView iconRoomSendGift, AppCompatImageView ivDownLive,
      AppCompatImageView ivRoomFind, AppCompatImageView ivRoomMessage, AppCompatImageView ivVideo,
      AppCompatImageView moreGuidePointIv, DMTextView pkInviteCountDown,
      RelativeLayout roomPkLayout, RecyclerView rvQuickMessage, BLTextView tvMsg,
      AppCompatTextView tvUpAndDownMic, ConstraintLayout vgRoomMessage, BLView viewUnreadMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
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
   * The shown implementation stores the listener in mClick and schedules a rebind, so views pick
   * it up on the next binding pass rather than at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutBottomView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the layout id is fixed, so this always inflates
    // layout_bottom_view_2.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and a non-null root also supplies
    // layout params.
    return ViewDataBinding.<LayoutBottomView2Binding>inflateInternal(inflater, R.layout.layout_bottom_view_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<LayoutBottomView2Binding>inflateInternal(inflater, R.layout.layout_bottom_view_2, null, false, component);
  }

  public static LayoutBottomView2Binding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout id and casts the result to this type.
    return (LayoutBottomView2Binding)bind(component, view, R.layout.layout_bottom_view_2);
  }
}
