/*
 * Gives typed access to every id-bearing view of the include_personal_homepage_header layout. It
 * also holds one nested binding for an included layout and one bindable click-listener variable.
 * Instances come from the static inflate and bind factories, which pass the layout resource to
 * ViewDataBinding; the library then picks the concrete subclass, and that subclass fills every
 * view field through the protected constructor. Callers supply the listener through setClick,
 * which the subclass implements, and getClick reads the shared mClick field back. All view fields
 * are final, so a binding keeps the same views for its whole life.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.GeneralGradientTextView;
import com.mellador.siyu.circle.widget.AudioBar2;

public abstract class IncludePersonalHomepageHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is set once from the constructor argument of the same name. NonNull is only a
   * declaration here; the constructor performs no null check.
   */
  @NonNull
  public final LinearLayout boxTagIcon;

  @NonNull
  public final ConstraintLayout clRoomOnline;

  @NonNull
  public final ConstraintLayout clRoomOnlineUser;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final LinearLayout cslUserId;

  @NonNull
  public final ImageView imgExperienceLevel;

  /**
   * SVGAImageView comes from the svgaplayer library, which plays SVGA animations on an ImageView.
   */
  @NonNull
  public final SVGAImageView ivAvatarHeadWear;

  @NonNull
  public final AppCompatImageView ivJoinRoom;

  @NonNull
  public final ImageView ivLevelCharm;

  /**
   * ivLevelNameplate has a separate type, RvSVGAImageView from the app's svga package, so code
   * written against ivAvatarHeadWear's class cannot be assumed to apply to it unchanged.
   */
  @NonNull
  public final RvSVGAImageView ivLevelNameplate;

  @NonNull
  public final ImageView ivLevelToff;

  @NonNull
  public final ImageView ivLevelWealth;

  @NonNull
  public final AppCompatImageView ivLiangTag;

  @NonNull
  public final AppCompatImageView ivMeEdit;

  @NonNull
  public final AppCompatImageView ivPTag;

  @NonNull
  public final AppCompatImageView ivRoomOnlineAnim;

  /**
   * The three room avatars are separate fields, not an array. Code that fills them from a list
   * must address each field itself and handle lists shorter than three.
   */
  @NonNull
  public final BLImageView ivRoomOnlineAvatar1;

  @NonNull
  public final BLImageView ivRoomOnlineAvatar2;

  @NonNull
  public final BLImageView ivRoomOnlineAvatar3;

  @NonNull
  public final BLImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserOnline;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final BLLinearLayout llFans;

  @NonNull
  public final BLLinearLayout llFollow;

  @NonNull
  public final BLLinearLayout llFriend;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final FrameLayout llPersonalSignature;

  @NonNull
  public final LinearLayout llRecordVoice;

  @NonNull
  public final LinearLayoutCompat llRoomOnlineUser;

  @NonNull
  public final BLLinearLayout llSeen;

  @NonNull
  public final FrameLayout llVisitor;

  /**
   * The voice bar's type comes from another package, com.mellador.siyu.circle.widget, so this binding
   * depends on that code being on the classpath.
   */
  @NonNull
  public final AudioBar2 personalVoiceBar;

  @NonNull
  public final BLView svBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFans;

  /**
   * Every field ending in Count (fans, follow, friend, seen, visitor) is a DMTextView, while the
   * field of the same name without the suffix is a plain TextView. Methods that belong only to
   * DMTextView are therefore available only on the Count fields.
   */
  @NonNull
  public final DMTextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final DMTextView tvFollowCount;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final DMTextView tvFriendCount;

  @NonNull
  public final TextView tvGuildMember;

  /**
   * tvId and tvRoomOnline1 are GeneralGradientTextView, while tvRoomOnline2 and tvRoomOnlineNum
   * are AppCompatTextView, so the room-online texts do not all share one class.
   */
  @NonNull
  public final GeneralGradientTextView tvId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final GeneralGradientTextView tvRoomOnline1;

  @NonNull
  public final AppCompatTextView tvRoomOnline2;

  @NonNull
  public final AppCompatTextView tvRoomOnlineNum;

  @NonNull
  public final TextView tvSeen;

  @NonNull
  public final DMTextView tvSeenCount;

  @NonNull
  public final AppCompatTextView tvSexAge;

  @NonNull
  public final TextView tvStarsign;

  @NonNull
  public final TextView tvUserNick;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final DMTextView tvVisitorCount;

  @NonNull
  public final LinearLayout vgLevel;

  /**
   * Holds a binding rather than a view: the included layout's own views are reached through
   * vgNoble, and its root view through vgNoble.getRoot().
   */
  @NonNull
  public final IncludeMeNobleNewBinding vgNoble;

  /**
   * DropFake comes from the NetEase NIM UI kit.
   */
  @NonNull
  public final DropFake visitDropFake;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters come in alphabetical order of field name. Many neighbours share a type; there are
   * seven plain TextView parameters, for example. A caller that changes the order still compiles
   * but binds views to the wrong fields.
   */
  protected IncludePersonalHomepageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout boxTagIcon, ConstraintLayout clRoomOnline,
      ConstraintLayout clRoomOnlineUser, ConstraintLayout clUserInfo, LinearLayout cslUserId,
      ImageView imgExperienceLevel, SVGAImageView ivAvatarHeadWear, AppCompatImageView ivJoinRoom,
      ImageView ivLevelCharm, RvSVGAImageView ivLevelNameplate, ImageView ivLevelToff,
      ImageView ivLevelWealth, AppCompatImageView ivLiangTag, AppCompatImageView ivMeEdit,
      AppCompatImageView ivPTag, AppCompatImageView ivRoomOnlineAnim,
      BLImageView ivRoomOnlineAvatar1, BLImageView ivRoomOnlineAvatar2,
      BLImageView ivRoomOnlineAvatar3, BLImageView ivUserAvatar, AppCompatImageView ivUserOnline,
      ImageView ivVip, LinearLayout llBirth, BLLinearLayout llFans, BLLinearLayout llFollow,
      BLLinearLayout llFriend, LinearLayout llId, FrameLayout llPersonalSignature,
      LinearLayout llRecordVoice, LinearLayoutCompat llRoomOnlineUser, BLLinearLayout llSeen,
      FrameLayout llVisitor, AudioBar2 personalVoiceBar, BLView svBg, TextView tvAge,
      TextView tvFans, DMTextView tvFansCount, TextView tvFollow, DMTextView tvFollowCount,
      TextView tvFriend, DMTextView tvFriendCount, TextView tvGuildMember,
      GeneralGradientTextView tvId, TextView tvLocation, TextView tvNickname,
      TextView tvPersonalSignature, GeneralGradientTextView tvRoomOnline1,
      AppCompatTextView tvRoomOnline2, AppCompatTextView tvRoomOnlineNum, TextView tvSeen,
      DMTextView tvSeenCount, AppCompatTextView tvSexAge, TextView tvStarsign, TextView tvUserNick,
      TextView tvVisitor, DMTextView tvVisitorCount, LinearLayout vgLevel,
      IncludeMeNobleNewBinding vgNoble, DropFake visitDropFake) {
    // The library uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxTagIcon = boxTagIcon;
    this.clRoomOnline = clRoomOnline;
    this.clRoomOnlineUser = clRoomOnlineUser;
    this.clUserInfo = clUserInfo;
    this.cslUserId = cslUserId;
    this.imgExperienceLevel = imgExperienceLevel;
    this.ivAvatarHeadWear = ivAvatarHeadWear;
    this.ivJoinRoom = ivJoinRoom;
    this.ivLevelCharm = ivLevelCharm;
    this.ivLevelNameplate = ivLevelNameplate;
    this.ivLevelToff = ivLevelToff;
    this.ivLevelWealth = ivLevelWealth;
    this.ivLiangTag = ivLiangTag;
    this.ivMeEdit = ivMeEdit;
    this.ivPTag = ivPTag;
    this.ivRoomOnlineAnim = ivRoomOnlineAnim;
    this.ivRoomOnlineAvatar1 = ivRoomOnlineAvatar1;
    this.ivRoomOnlineAvatar2 = ivRoomOnlineAvatar2;
    this.ivRoomOnlineAvatar3 = ivRoomOnlineAvatar3;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserOnline = ivUserOnline;
    this.ivVip = ivVip;
    this.llBirth = llBirth;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFriend = llFriend;
    this.llId = llId;
    this.llPersonalSignature = llPersonalSignature;
    this.llRecordVoice = llRecordVoice;
    this.llRoomOnlineUser = llRoomOnlineUser;
    this.llSeen = llSeen;
    this.llVisitor = llVisitor;
    this.personalVoiceBar = personalVoiceBar;
    this.svBg = svBg;
    this.tvAge = tvAge;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFriend = tvFriend;
    this.tvFriendCount = tvFriendCount;
    this.tvGuildMember = tvGuildMember;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvRoomOnline1 = tvRoomOnline1;
    this.tvRoomOnline2 = tvRoomOnline2;
    this.tvRoomOnlineNum = tvRoomOnlineNum;
    this.tvSeen = tvSeen;
    this.tvSeenCount = tvSeenCount;
    this.tvSexAge = tvSexAge;
    this.tvStarsign = tvStarsign;
    this.tvUserNick = tvUserNick;
    this.tvVisitor = tvVisitor;
    this.tvVisitorCount = tvVisitorCount;
    this.vgLevel = vgLevel;
    this.vgNoble = vgNoble;
    this.visitDropFake = visitDropFake;
  }

  /**
   * Implemented by the concrete subclass. getClick returns a listener only after that
   * implementation has stored one in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the field directly, so it is null until setClick has run.
    return mClick;
  }

  @NonNull
  public static IncludePersonalHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is given, it supplies layout params, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonalHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePersonalHomepageHeaderBinding>inflateInternal(inflater, R.layout.include_personal_homepage_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePersonalHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonalHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent layout params until the
    // caller places it in a container.
    return ViewDataBinding.<IncludePersonalHomepageHeaderBinding>inflateInternal(inflater, R.layout.include_personal_homepage_header, null, false, component);
  }

  public static IncludePersonalHomepageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePersonalHomepageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of include_personal_homepage_header.
    return (IncludePersonalHomepageHeaderBinding)bind(component, view, R.layout.include_personal_homepage_header);
  }
}
