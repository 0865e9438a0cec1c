/*
 * Abstract data binding for the activity_room_red_packet_claim layout that exposes its 14 id views
 * (4 AppCompatImageViews, 3 AppCompatTextViews, 2 ConstraintLayouts, 1 BLConstraintLayout and
 * others) as final fields and holds the bound userInfo, click variables. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with
 * R.layout.activity_room_red_packet_claim, which build the generated
 * ActivityRoomRedPacketClaimBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.noober.background.view.BLConstraintLayout;

public abstract class ActivityRoomRedPacketClaimBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout checkRedPacket;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgCloseList;

  @NonNull
  public final View imgOpen;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBg;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ConstraintLayout openRedPacket;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvRecord;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityRoomRedPacketClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout checkRedPacket, AppCompatImageView imgClose,
      AppCompatImageView imgCloseList, View imgOpen, CircleImageView ivAvatar,
      AppCompatImageView ivAvatarBg, AppCompatImageView ivSex, LinearLayout llTag,
      ConstraintLayout openRedPacket, RecyclerView recyclerView, ConstraintLayout root,
      AppCompatTextView text, AppCompatTextView tvNick, AppCompatTextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRedPacket = checkRedPacket;
    this.imgClose = imgClose;
    this.imgCloseList = imgCloseList;
    this.imgOpen = imgOpen;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivSex = ivSex;
    this.llTag = llTag;
    this.openRedPacket = openRedPacket;
    this.recyclerView = recyclerView;
    this.root = root;
    this.text = text;
    this.tvNick = tvNick;
    this.tvRecord = tvRecord;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomRedPacketClaimBinding>inflateInternal(inflater, R.layout.activity_room_red_packet_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomRedPacketClaimBinding>inflateInternal(inflater, R.layout.activity_room_red_packet_claim, null, false, component);
  }

  public static ActivityRoomRedPacketClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRoomRedPacketClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_room_red_packet_claim, because the library picks the
    // implementation by this layout id.
    return (ActivityRoomRedPacketClaimBinding)bind(component, view, R.layout.activity_room_red_packet_claim);
  }
}
