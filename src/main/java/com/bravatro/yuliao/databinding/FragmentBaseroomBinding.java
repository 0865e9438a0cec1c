/*
 * Holds a typed, non-null reference to each view in the fragment_baseroom layout, plus three
 * bindable variables: a click listener, a RoomInfo and a Boolean animation flag. The setters for
 * those variables are abstract, so a subclass decides how each value reaches the views, while the
 * getters here just return the protected fields the subclass writes. The static inflate and bind
 * methods all resolve to the same layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Fields typed ViewStubProxy stand for view stubs whose
 * real views exist only after inflation.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.widget.MusicPlayerIconView;
import com.bravatro.yuliao.audio.widget.MusicPlayerView;
import com.bravatro.yuliao.avroom.base.BaseRoomRootViewV2;
import com.bravatro.yuliao.avroom.fan.RoomFanView;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.avroom.widget.GiftRedpacketAnimView;
import com.bravatro.yuliao.avroom.widget.GiftV2View;
import com.bravatro.yuliao.avroom.widget.NewBottomLayoutView;
import com.bravatro.yuliao.avroom.widget.RocketBubbleView;
import com.bravatro.yuliao.avroom.widget.RoomActivityRankView;
import com.bravatro.yuliao.avroom.widget.RoomRootView;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout;
import com.bravatro.yuliao.home.weight.InPutFrameLayout;
import com.bravatro.yuliao.room.widget.RoomNotificationView;
import com.bravatro.yuliao.ui.widget.AnimationView;
import com.bravatro.yuliao.ui.widget.BulletView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.ViewStubCompat;

/**
 * Abstract, with a protected constructor, so an instance is obtained through inflate or bind
 * rather than created directly.
 */
public abstract class FragmentBaseroomBinding extends ViewDataBinding {
  @NonNull
  public final NewBottomLayoutView bottomView;

  /**
   * A ViewStubProxy is a wrapper, not the view itself. Until the stub is inflated there is no view
   * behind it, so callers check isInflated() or wait for inflation before using getRoot() or
   * getBinding(). The same holds for every other ViewStubProxy field below.
   */
  @NonNull
  public final ViewStubProxy boxContributelist;

  @NonNull
  public final FrameLayout boxFragContainer;

  @NonNull
  public final FragmentContainerView boxGiftPanelContainer;

  @NonNull
  public final FrameLayout boxLittleGiftPathView;

  @NonNull
  public final ViewStubProxy boxOrroomContributelist;

  /**
   * Typed RoomRootView, while roomRootView further down is a separate field of type
   * BaseRoomRootViewV2. The two refer to different views.
   */
  @NonNull
  public final RoomRootView boxRoot;

  @NonNull
  public final BulletView bvRocketV5;

  @NonNull
  public final RoomActivityRankView cstRoomRank;

  @NonNull
  public final DrawerLayout dlRoom;

  @NonNull
  public final FrameLayout flCheckinView;

  @NonNull
  public final FrameLayout flSong;

  @NonNull
  public final GiftRedpacketAnimView giftRedpackAnimView;

  @NonNull
  public final GiftV2View giftView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final InPutFrameLayout inputLayout;

  @NonNull
  public final TextView inputSend;

  @NonNull
  public final ImageView ivCheckinIcon;

  /**
   * Typed DMTextView despite the iv prefix, so only text-view methods are available on it. The
   * same goes for ivHide below and for ivShare, which is a plain TextView.
   */
  @NonNull
  public final DMTextView ivExit;

  @NonNull
  public final DMTextView ivHide;

  @NonNull
  public final AppCompatImageView ivInputPlate1;

  /**
   * Unlike ivInputPlate1, which is an AppCompatImageView, this sibling is an RvSVGAImageView, so
   * the two plates cannot be handled through one shared image type.
   */
  @NonNull
  public final RvSVGAImageView ivInputPlate2;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivSendImage;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final LinearLayout layoutInputPlate;

  @NonNull
  public final BLLinearLayout ll;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputOther;

  @NonNull
  public final RocketBubbleView llRocketBubble;

  @NonNull
  public final MusicPlayerIconView musicPlayerIcon;

  @NonNull
  public final MusicPlayerView musicPlayerView;

  @NonNull
  public final LinearLayout rlInput;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final AnimEffectView roomCarSvg;

  @NonNull
  public final AnimEffectView roomFanSvga;

  @NonNull
  public final RoomFanView roomFanView;

  @NonNull
  public final BaseRoomRootViewV2 roomRootView;

  @NonNull
  public final RecyclerView rvMoreRoom;

  @NonNull
  public final ConstraintLayout slideMenu;

  @NonNull
  public final SVGAImageView svgaRocketMarquee;

  @NonNull
  public final AnimationView titleAnimation;

  @NonNull
  public final TextView tvCheckinTimer;

  @NonNull
  public final AppCompatTextView tvInputTip;

  @NonNull
  public final SuperTextView tvMic;

  @NonNull
  public final SuperTextView tvRocket;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ShapeTextView tvSongCount;

  /**
   * Held only as a plain View, so any access to a subclass API needs a cast.
   */
  @NonNull
  public final View vRoomStatus;

  @NonNull
  public final RoomNotificationView vgRoomNotification;

  @NonNull
  public final SizeChangeConstraintLayout vgRule;

  /**
   * Held as a ViewStubCompat directly, not wrapped in a ViewStubProxy like the other stubs, so the
   * proxy's isInflated() and getBinding() are not available for it. vsMonster is held the same
   * way.
   */
  @NonNull
  public final ViewStubCompat vsBlindDateView;

  @NonNull
  public final ViewStubProxy vsGiftCombo;

  @NonNull
  public final ViewStubProxy vsGuestCard;

  @NonNull
  public final ViewStubProxy vsGuide;

  @NonNull
  public final ViewStubCompat vsMonster;

  @NonNull
  public final ViewStubProxy vsMvp;

  @NonNull
  public final ViewStubProxy vsPerMonitor;

  @NonNull
  public final ViewStubProxy vsRoomLvUp;

  @NonNull
  public final ViewStubProxy vsRoomOrder;

  @NonNull
  public final ViewStubProxy vsRoomTitle;

  @NonNull
  public final ViewStubProxy vsVip;

  @NonNull
  public final ViewStubProxy vtPauseLive;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected RoomInfo mRoomInfo;

  /**
   * A boxed Boolean, so it has three states: null, false and true. A caller reading
   * getHasAnimationEffect() must handle null before unboxing.
   */
  @Bindable
  protected Boolean mHasAnimationEffect;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * them in exactly this parameter order. _localFieldCount is passed to the superclass to size its
   * slots for observable listeners.
   */
  protected FragmentBaseroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewBottomLayoutView bottomView, ViewStubProxy boxContributelist, FrameLayout boxFragContainer,
      FragmentContainerView boxGiftPanelContainer, FrameLayout boxLittleGiftPathView,
      ViewStubProxy boxOrroomContributelist, RoomRootView boxRoot, BulletView bvRocketV5,
      RoomActivityRankView cstRoomRank, DrawerLayout dlRoom, FrameLayout flCheckinView,
      FrameLayout flSong, GiftRedpacketAnimView giftRedpackAnimView, GiftV2View giftView,
      EditText inputEdit, InPutFrameLayout inputLayout, TextView inputSend, ImageView ivCheckinIcon,
      DMTextView ivExit, DMTextView ivHide, AppCompatImageView ivInputPlate1,
      RvSVGAImageView ivInputPlate2, ImageView ivRule, ImageView ivSendImage, TextView ivShare,
      ImageView ivSong, LinearLayout layoutInputPlate, BLLinearLayout ll, LinearLayout llInput,
      LinearLayout llInputOther, RocketBubbleView llRocketBubble, MusicPlayerIconView musicPlayerIcon,
      MusicPlayerView musicPlayerView, LinearLayout rlInput, ConstraintLayout rlTitle,
      AnimEffectView roomCarSvg, AnimEffectView roomFanSvga, RoomFanView roomFanView,
      BaseRoomRootViewV2 roomRootView, RecyclerView rvMoreRoom, ConstraintLayout slideMenu,
      SVGAImageView svgaRocketMarquee, AnimationView titleAnimation, TextView tvCheckinTimer,
      AppCompatTextView tvInputTip, SuperTextView tvMic, SuperTextView tvRocket, TextView tvRule,
      ShapeTextView tvSongCount, View vRoomStatus, RoomNotificationView vgRoomNotification,
      SizeChangeConstraintLayout vgRule, ViewStubCompat vsBlindDateView, ViewStubProxy vsGiftCombo,
      ViewStubProxy vsGuestCard, ViewStubProxy vsGuide, ViewStubCompat vsMonster,
      ViewStubProxy vsMvp, ViewStubProxy vsPerMonitor, ViewStubProxy vsRoomLvUp,
      ViewStubProxy vsRoomOrder, ViewStubProxy vsRoomTitle, ViewStubProxy vsVip,
      ViewStubProxy vtPauseLive) {
    // The superclass constructor has to run before any field assignment, and it receives the root
    // view and the slot count the subclass chose.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.boxContributelist = boxContributelist;
    this.boxFragContainer = boxFragContainer;
    this.boxGiftPanelContainer = boxGiftPanelContainer;
    this.boxLittleGiftPathView = boxLittleGiftPathView;
    this.boxOrroomContributelist = boxOrroomContributelist;
    this.boxRoot = boxRoot;
    this.bvRocketV5 = bvRocketV5;
    this.cstRoomRank = cstRoomRank;
    this.dlRoom = dlRoom;
    this.flCheckinView = flCheckinView;
    this.flSong = flSong;
    this.giftRedpackAnimView = giftRedpackAnimView;
    this.giftView = giftView;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.inputSend = inputSend;
    this.ivCheckinIcon = ivCheckinIcon;
    this.ivExit = ivExit;
    this.ivHide = ivHide;
    this.ivInputPlate1 = ivInputPlate1;
    this.ivInputPlate2 = ivInputPlate2;
    this.ivRule = ivRule;
    this.ivSendImage = ivSendImage;
    this.ivShare = ivShare;
    this.ivSong = ivSong;
    this.layoutInputPlate = layoutInputPlate;
    this.ll = ll;
    this.llInput = llInput;
    this.llInputOther = llInputOther;
    this.llRocketBubble = llRocketBubble;
    this.musicPlayerIcon = musicPlayerIcon;
    this.musicPlayerView = musicPlayerView;
    this.rlInput = rlInput;
    this.rlTitle = rlTitle;
    this.roomCarSvg = roomCarSvg;
    this.roomFanSvga = roomFanSvga;
    this.roomFanView = roomFanView;
    this.roomRootView = roomRootView;
    this.rvMoreRoom = rvMoreRoom;
    this.slideMenu = slideMenu;
    this.svgaRocketMarquee = svgaRocketMarquee;
    this.titleAnimation = titleAnimation;
    this.tvCheckinTimer = tvCheckinTimer;
    this.tvInputTip = tvInputTip;
    this.tvMic = tvMic;
    this.tvRocket = tvRocket;
    this.tvRule = tvRule;
    this.tvSongCount = tvSongCount;
    this.vRoomStatus = vRoomStatus;
    this.vgRoomNotification = vgRoomNotification;
    this.vgRule = vgRule;
    this.vsBlindDateView = vsBlindDateView;
    this.vsGiftCombo = vsGiftCombo;
    this.vsGuestCard = vsGuestCard;
    this.vsGuide = vsGuide;
    this.vsMonster = vsMonster;
    this.vsMvp = vsMvp;
    this.vsPerMonitor = vsPerMonitor;
    this.vsRoomLvUp = vsRoomLvUp;
    this.vsRoomOrder = vsRoomOrder;
    this.vsRoomTitle = vsRoomTitle;
    this.vsVip = vsVip;
    this.vtPauseLive = vtPauseLive;
  }

  /**
   * Abstract, so whether a new listener is stored in mClick and how it reaches the views is left
   * to the subclass. The same applies to setRoomInfo and setHasAnimationEffect.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setRoomInfo(@Nullable RoomInfo roomInfo);

  @Nullable
  public RoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  public abstract void setHasAnimationEffect(@Nullable Boolean hasAnimationEffect);

  @Nullable
  public Boolean getHasAnimationEffect() {
    return mHasAnimationEffect;
  }

  @NonNull
  public static FragmentBaseroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so calling this is the same as calling the deprecated overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies the parent used to build the layout parameters.
    return ViewDataBinding.<FragmentBaseroomBinding>inflateInternal(inflater, R.layout.fragment_baseroom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component, by way of the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the layout's root element have no
    // parent to resolve against, so the caller sets them when attaching the view.
    return ViewDataBinding.<FragmentBaseroomBinding>inflateInternal(inflater, R.layout.fragment_baseroom, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_baseroom. This does not inflate anything
   * and uses the default component.
   */
  public static FragmentBaseroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this type using the
    // fragment_baseroom layout id.
    return (FragmentBaseroomBinding)bind(component, view, R.layout.fragment_baseroom);
  }
}
