/*
 * Exposes the views of the layout_room_title_license_kill_werewolf layout as typed final fields,
 * plus one bindable click listener. Compared with the other title layouts, it adds navigation and
 * action views: back, invitation, message list, and an online-count text. The static inflate and
 * bind methods route through ViewDataBinding, which builds the concrete subclass; that subclass
 * attaches the listener to seven views when it rebinds. The fields are assigned once in the
 * constructor, so a binding stays tied to the view tree it was created from.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class LayoutRoomTitleLicenseKillWerewolfBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivAvatar1;

  /**
   * One of the views that receives the shared click listener, together with ivInvitationFriend,
   * ivMessageList, ivOnlineTag, ivRankTag, tvUserNumber and vgRoomTitleLeftContainer.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInvitationFriend;

  @NonNull
  public final AppCompatImageView ivMessageList;

  @NonNull
  public final AppCompatImageView ivOnlineTag;

  @NonNull
  public final AppCompatImageView ivRankTag;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final BLTextView ivRoomFollow;

  @NonNull
  public final AppCompatImageView ivRoomLock;

  /**
   * Looked up by its id only; no listener or value is bound to it here, so any text it shows must
   * be set directly.
   */
  @NonNull
  public final AppCompatTextView mTvOnlineNum;

  @NonNull
  public final AppCompatImageView roomMore;

  /**
   * Root of the inflated tree, filled from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final DMTextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final DMTextView tvRoomRank;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final BLTextView tvUserNumber;

  @NonNull
  public final TextView tvVideoRoomTag;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  /**
   * Declared as LinearLayoutCompat in this layout, so code that handles both title layouts cannot
   * treat this field as one shared type.
   */
  @NonNull
  public final LinearLayoutCompat vgRoomTitleLeftContainer;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores each view in the field of the same name, in order. _localFieldCount is the number of
   * observable fields, which the subclass passes as 0.
   */
  protected LayoutRoomTitleLicenseKillWerewolfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLImageView ivAvatar1, AppCompatImageView ivBack,
      AppCompatImageView ivInvitationFriend, AppCompatImageView ivMessageList,
      AppCompatImageView ivOnlineTag, AppCompatImageView ivRankTag, ShapeableImageView ivRoomAvatar,
      BLTextView ivRoomFollow, AppCompatImageView ivRoomLock, AppCompatTextView mTvOnlineNum,
      AppCompatImageView roomMore, ConstraintLayout titleRoot, DMTextView tvRoomHot, TextView tvRoomNo,
      DMTextView tvRoomRank, TextView tvRoomTag, MarqueeTextView tvRoomTitle, BLTextView tvUserNumber,
      TextView tvVideoRoomTag, LinearLayoutCompat vgRoomTitleFollow,
      LinearLayoutCompat vgRoomTitleLeftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivBack = ivBack;
    this.ivInvitationFriend = ivInvitationFriend;
    this.ivMessageList = ivMessageList;
    this.ivOnlineTag = ivOnlineTag;
    this.ivRankTag = ivRankTag;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomFollow = ivRoomFollow;
    this.ivRoomLock = ivRoomLock;
    this.mTvOnlineNum = mTvOnlineNum;
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.tvUserNumber = tvUserNumber;
    this.tvVideoRoomTag = tvVideoRoomTag;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
    this.vgRoomTitleLeftContainer = vgRoomTitleLeftContainer;
  }

  /**
   * Stores the listener and schedules a rebind. Passing null replaces the listener on all seven
   * views with null on the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates with the default binding component. root may be null only when attachToRoot is false,
   * and in that case it supplies only layout parameters.
   */
  @NonNull
  public static LayoutRoomTitleLicenseKillWerewolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component. The fixed layout id makes the returned binding always
   * match this type.
   */
  @NonNull
  @Deprecated
  public static LayoutRoomTitleLicenseKillWerewolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleLicenseKillWerewolfBinding>inflateInternal(inflater, R.layout.layout_room_title_license_kill_werewolf, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static LayoutRoomTitleLicenseKillWerewolfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleLicenseKillWerewolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleLicenseKillWerewolfBinding>inflateInternal(inflater, R.layout.layout_room_title_license_kill_werewolf, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view must be the root of
   * layout_room_title_license_kill_werewolf.
   */
  @NonNull
  public static LayoutRoomTitleLicenseKillWerewolfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleLicenseKillWerewolfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this binding type, which is why the cast is sound.
    return (LayoutRoomTitleLicenseKillWerewolfBinding)bind(component, view, R.layout.layout_room_title_license_kill_werewolf);
  }
}
