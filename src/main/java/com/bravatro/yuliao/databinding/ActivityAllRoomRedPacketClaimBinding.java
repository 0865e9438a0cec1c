/*
 * Holds typed references to the views of the activity_all_room_red_packet_claim layout and two
 * bindable variables, a UserInfo and a click listener, and exposes the static inflate and bind
 * entry points for that layout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id. bind casts what ViewDataBinding.bind
 * returns for it, and overloads without a component supply DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies the views through the protected constructor and implements both
 * setters.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;

/**
 * 所有房间开抢红包
 */
public abstract class ActivityAllRoomRedPacketClaimBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checkRedPacket;

  @NonNull
  public final BLFrameLayout flEnterRoom;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgCloseList;

  @NonNull
  public final AppCompatImageView imgOpen;

  @NonNull
  public final BLImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final ConstraintLayout openRedPacket;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A layout view with its own id. It is separate from the root ViewGroup parameter of the inflate
   * methods, which names the parent to inflate into.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvEnterRoom;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvRecord;

  /**
   * Written through the abstract setUserInfo. Which views it drives is decided by the subclass's
   * bindings, not here.
   */
  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores the located views in a fixed parameter order, which the subclass must match when it
   * passes its views in.
   */
  protected ActivityAllRoomRedPacketClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout checkRedPacket, BLFrameLayout flEnterRoom,
      AppCompatImageView imgClose, AppCompatImageView imgCloseList, AppCompatImageView imgOpen,
      BLImageView ivAvatar, AppCompatImageView ivBottom, AppCompatImageView ivSex,
      LinearLayoutCompat llTag, ConstraintLayout openRedPacket, RecyclerView recyclerView,
      ConstraintLayout root, AppCompatTextView text, AppCompatTextView tvEnterRoom,
      AppCompatTextView tvNick, AppCompatTextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRedPacket = checkRedPacket;
    this.flEnterRoom = flEnterRoom;
    this.imgClose = imgClose;
    this.imgCloseList = imgCloseList;
    this.imgOpen = imgOpen;
    this.ivAvatar = ivAvatar;
    this.ivBottom = ivBottom;
    this.ivSex = ivSex;
    this.llTag = llTag;
    this.openRedPacket = openRedPacket;
    this.recyclerView = recyclerView;
    this.root = root;
    this.text = text;
    this.tvEnterRoom = tvEnterRoom;
    this.tvNick = tvNick;
    this.tvRecord = tvRecord;
  }

  /**
   * Abstract: how a new UserInfo reaches the views is left to the subclass, and null is accepted
   * per the annotation.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    // Returns the field directly, so it can be null.
    return mUserInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAllRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the inflated tree is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllRoomRedPacketClaimBinding>inflateInternal(inflater, R.layout.activity_all_room_red_packet_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is inflated detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllRoomRedPacketClaimBinding>inflateInternal(inflater, R.layout.activity_all_room_red_packet_claim, null, false, component);
  }

  public static ActivityAllRoomRedPacketClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllRoomRedPacketClaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_all_room_red_packet_claim; the layout id tells the
    // binding library which binding to build.
    return (ActivityAllRoomRedPacketClaimBinding)bind(component, view, R.layout.activity_all_room_red_packet_claim);
  }
}
