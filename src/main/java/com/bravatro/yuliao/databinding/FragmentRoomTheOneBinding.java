/*
 * Binds the views of the fragment_room_the_one layout to typed, final fields, so a caller can
 * reach the room screen's widgets without doing its own lookups. inflate adds the layout's views
 * straight into a parent the caller supplies, then hands that parent to bind, so the parent itself
 * becomes the binding's root. bind searches below the root for every required id in one fixed
 * sequence and builds the binding only when all of them are present. Otherwise it throws, naming
 * the first id it failed to find. There is no state beyond the references set once in the private
 * constructor, so a binding is ready to use as soon as either factory returns.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RRadioButton;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.theone.TheOneStepBtnController;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.MoveLinearLayout;
import com.bravatro.yuliao.avroom.widget.NewCarView;
import com.bravatro.yuliao.avroom.widget.RefView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.avroom.widget.TheOneLineView;
import com.bravatro.yuliao.common.widget.HtmlTextView;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;
import com.bravatro.yuliao.room.widget.RoomLotteryView;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

/**
 * Instances come only from bind, which checks each view for null before calling the constructor,
 * so every public field is non-null for the life of the object. The fields point at live views,
 * and the binding does not refresh them if views are later removed or replaced.
 */
public final class FragmentRoomTheOneBinding implements ViewBinding {
  /**
   * This is the view passed to bind. When the binding is created through inflate, it is the
   * caller's parent, not a view made by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnimEffectView animBg;

  @NonNull
  public final AnimEffectView animUpMicBg;

  @NonNull
  public final AnimEffectView animUpMicFg;

  @NonNull
  public final ImageView bgHostGuest;

  @NonNull
  public final FrameLayout boxMessage;

  @NonNull
  public final ConstraintLayout boxMicReference;

  @NonNull
  public final ConstraintLayout boxTitle;

  @NonNull
  public final ChatPopLayout chatPop;

  @NonNull
  public final SVGAImageView ivApply;

  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final ImageView ivCandy;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRoomFollow;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ImageView ivStage;

  /**
   * line1 to line6 are six separate TheOneLineView fields with no array or index, so code that
   * walks them must name each one.
   */
  @NonNull
  public final TheOneLineView line1;

  @NonNull
  public final TheOneLineView line2;

  @NonNull
  public final TheOneLineView line3;

  @NonNull
  public final TheOneLineView line4;

  @NonNull
  public final TheOneLineView line5;

  @NonNull
  public final TheOneLineView line6;

  @NonNull
  public final MoveLinearLayout llBanner;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final TextView mTvOnlineNum;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final NewCarView newCarView;

  /**
   * refMic1 through refMic9 plus refMicOwner make ten RefView fields, and bind requires all ten
   * ids to exist. A layout variant with fewer of these views fails with the missing-view
   * exception.
   */
  @NonNull
  public final RefView refMic1;

  @NonNull
  public final RefView refMic2;

  @NonNull
  public final RefView refMic3;

  @NonNull
  public final RefView refMic4;

  @NonNull
  public final RefView refMic5;

  @NonNull
  public final RefView refMic6;

  @NonNull
  public final RefView refMic7;

  @NonNull
  public final RefView refMic8;

  @NonNull
  public final RefView refMic9;

  @NonNull
  public final RefView refMicOwner;

  /**
   * rgStep, step1 to step4 and stepController are bound independently. Nothing here ties the
   * buttons to the group or the controller, or fixes which button is checked.
   */
  @NonNull
  public final RadioGroup rgStep;

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final RoomGiftRedPacketView rrpvView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final RRadioButton step1;

  @NonNull
  public final RRadioButton step2;

  @NonNull
  public final RRadioButton step3;

  @NonNull
  public final RRadioButton step4;

  @NonNull
  public final TheOneStepBtnController stepController;

  @NonNull
  public final SVGAImageView theOneSvgaRocketMarquee;

  /**
   * This field is typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View titleClickHolder;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvOnlineNum2;

  @NonNull
  public final HtmlTextView tvRoomCpNotice;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomRank;

  /**
   * This field is declared as ImageView despite its prefix, so it must be handled as an image
   * view, and text setters are not available on it.
   */
  @NonNull
  public final ImageView tvRoomRule;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  @NonNull
  public final ConstraintLayout vgRoomRanking;

  /**
   * This field holds the ViewStub itself. Under standard ViewStub behavior, inflating it removes
   * the stub from the hierarchy, and a second inflate throws IllegalStateException. The field
   * keeps pointing at the detached stub afterwards, so the inflated view must be taken from the
   * inflate return value or looked up by its own id.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * The constructor takes every view by position, and several neighbors share a type: six
   * TheOneLineView, ten RefView and four RRadioButton. The argument order here and in the call
   * inside bind must stay aligned, or views land in the wrong fields without any compile error.
   */
  private FragmentRoomTheOneBinding(@NonNull View rootView, @NonNull AnimEffectView animBg,
      @NonNull AnimEffectView animUpMicBg, @NonNull AnimEffectView animUpMicFg,
      @NonNull ImageView bgHostGuest, @NonNull FrameLayout boxMessage,
      @NonNull ConstraintLayout boxMicReference, @NonNull ConstraintLayout boxTitle,
      @NonNull ChatPopLayout chatPop, @NonNull SVGAImageView ivApply,
      @NonNull RoundedImageView ivAvatar1, @NonNull RoundedImageView ivAvatar2,
      @NonNull RoundedImageView ivAvatar3, @NonNull ImageView ivCandy, @NonNull ImageView ivMusic,
      @NonNull ImageView ivRoomFollow, @NonNull ImageView ivRoomLock, @NonNull ImageView ivStage,
      @NonNull TheOneLineView line1, @NonNull TheOneLineView line2, @NonNull TheOneLineView line3,
      @NonNull TheOneLineView line4, @NonNull TheOneLineView line5, @NonNull TheOneLineView line6,
      @NonNull MoveLinearLayout llBanner, @NonNull ExpandableRoomBoxLayout llBtnList,
      @NonNull ImageView mIvArrow, @NonNull TextView mTvOnlineNum,
      @NonNull MessageView messageView, @NonNull MicroView microView, @NonNull NewCarView newCarView,
      @NonNull RefView refMic1, @NonNull RefView refMic2, @NonNull RefView refMic3,
      @NonNull RefView refMic4, @NonNull RefView refMic5, @NonNull RefView refMic6,
      @NonNull RefView refMic7, @NonNull RefView refMic8, @NonNull RefView refMic9,
      @NonNull RefView refMicOwner, @NonNull RadioGroup rgStep,
      @NonNull LikeIosRoomBanner roomBanner, @NonNull ImageView roomMore,
      @NonNull RoomGiftRedPacketView rrpvView, @NonNull RecyclerView rvMember,
      @NonNull RecyclerView rvQuickMessage, @NonNull RRadioButton step1, @NonNull RRadioButton step2,
      @NonNull RRadioButton step3, @NonNull RRadioButton step4,
      @NonNull TheOneStepBtnController stepController,
      @NonNull SVGAImageView theOneSvgaRocketMarquee, @NonNull View titleClickHolder,
      @NonNull TextView tvApplyNum, @NonNull TextView tvOnlineNum2,
      @NonNull HtmlTextView tvRoomCpNotice, @NonNull TextView tvRoomHot, @NonNull TextView tvRoomNo,
      @NonNull TextView tvRoomRank, @NonNull ImageView tvRoomRule,
      @NonNull MarqueeTextView tvRoomTitle, @NonNull GiftComboView vgGiftComboView,
      @NonNull RoomLotteryView vgRoomLottery, @NonNull ConstraintLayout vgRoomRanking,
      @NonNull ViewStub vsAvroomNobleWelcome) {
    // These are plain reference copies; no view is inspected or changed, so the assignment order
    // has no effect.
    this.rootView = rootView;
    this.animBg = animBg;
    this.animUpMicBg = animUpMicBg;
    this.animUpMicFg = animUpMicFg;
    this.bgHostGuest = bgHostGuest;
    this.boxMessage = boxMessage;
    this.boxMicReference = boxMicReference;
    this.boxTitle = boxTitle;
    this.chatPop = chatPop;
    this.ivApply = ivApply;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivCandy = ivCandy;
    this.ivMusic = ivMusic;
    this.ivRoomFollow = ivRoomFollow;
    this.ivRoomLock = ivRoomLock;
    this.ivStage = ivStage;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llBanner = llBanner;
    this.llBtnList = llBtnList;
    this.mIvArrow = mIvArrow;
    this.mTvOnlineNum = mTvOnlineNum;
    this.messageView = messageView;
    this.microView = microView;
    this.newCarView = newCarView;
    this.refMic1 = refMic1;
    this.refMic2 = refMic2;
    this.refMic3 = refMic3;
    this.refMic4 = refMic4;
    this.refMic5 = refMic5;
    this.refMic6 = refMic6;
    this.refMic7 = refMic7;
    this.refMic8 = refMic8;
    this.refMic9 = refMic9;
    this.refMicOwner = refMicOwner;
    this.rgStep = rgStep;
    this.roomBanner = roomBanner;
    this.roomMore = roomMore;
    this.rrpvView = rrpvView;
    this.rvMember = rvMember;
    this.rvQuickMessage = rvQuickMessage;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.stepController = stepController;
    this.theOneSvgaRocketMarquee = theOneSvgaRocketMarquee;
    this.titleClickHolder = titleClickHolder;
    this.tvApplyNum = tvApplyNum;
    this.tvOnlineNum2 = tvOnlineNum2;
    this.tvRoomCpNotice = tvRoomCpNotice;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomRule = tvRoomRule;
    this.tvRoomTitle = tvRoomTitle;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.vgRoomRanking = vgRoomRanking;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in. Removing or detaching the root
    // therefore affects that parent and any children it held before the layout was added.
    return rootView;
  }

  /**
   * There is no overload without a parent and no attachToRoot flag. The layout's views are always
   * added as children of the given parent, never returned as a standalone tree.
   */
  @NonNull
  public static FragmentRoomTheOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime. This explicit check turns a
    // null parent into an immediate NullPointerException with the message "parent", instead of a
    // failure deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null root. The
    // views become children of parent here, and the returned view is deliberately ignored.
    inflater.inflate(R.layout.fragment_room_the_one, parent);
    // This binds the parent rather than a new view, so lookups run across everything under parent.
    // If parent already held views with the same ids, for example from an earlier inflate into the
    // same parent, a lookup can return one of those instead of the newly added copy.
    return bind(parent);
  }

  /**
   * bind can be used on its own for a view tree that already contains this layout's ids. Each
   * lookup's result type is taken from the local variable it is assigned to. A view whose class
   * does not match its declared type therefore fails with a ClassCastException at that assignment,
   * not with the missing-view exception below.
   */
  @NonNull
  public static FragmentRoomTheOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup leave with break, which skips the constructor call
    // and falls through to the throw after the block. Only a complete set of views reaches the
    // return inside it.
    missingId: {
      // Lookups run in this order and stop at the first null. Only one missing id is ever
      // reported, even when several are absent, so restoring it may reveal the next missing one on
      // the following run.
      id = R.id.anim_bg;
      AnimEffectView animBg = ViewBindings.findChildViewById(rootView, id);
      if (animBg == null) {
        break missingId;
      }

      id = R.id.anim_up_mic_bg;
      AnimEffectView animUpMicBg = ViewBindings.findChildViewById(rootView, id);
      if (animUpMicBg == null) {
        break missingId;
      }

      id = R.id.anim_up_mic_fg;
      AnimEffectView animUpMicFg = ViewBindings.findChildViewById(rootView, id);
      if (animUpMicFg == null) {
        break missingId;
      }

      id = R.id.bg_host_guest;
      ImageView bgHostGuest = ViewBindings.findChildViewById(rootView, id);
      if (bgHostGuest == null) {
        break missingId;
      }

      id = R.id.box_message;
      FrameLayout boxMessage = ViewBindings.findChildViewById(rootView, id);
      if (boxMessage == null) {
        break missingId;
      }

      id = R.id.box_mic_reference;
      ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, id);
      if (boxMicReference == null) {
        break missingId;
      }

      id = R.id.box_title;
      ConstraintLayout boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      SVGAImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      RoundedImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      RoundedImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      RoundedImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_candy;
      ImageView ivCandy = ViewBindings.findChildViewById(rootView, id);
      if (ivCandy == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_room_follow;
      ImageView ivRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFollow == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_stage;
      ImageView ivStage = ViewBindings.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

      id = R.id.line1;
      TheOneLineView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TheOneLineView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TheOneLineView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TheOneLineView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TheOneLineView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TheOneLineView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      MoveLinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_btn_list;
      ExpandableRoomBoxLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
      if (llBtnList == null) {
        break missingId;
      }

      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mTvOnlineNum;
      TextView mTvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlineNum == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.micro_view;
      MicroView microView = ViewBindings.findChildViewById(rootView, id);
      if (microView == null) {
        break missingId;
      }

      id = R.id.new_car_view;
      NewCarView newCarView = ViewBindings.findChildViewById(rootView, id);
      if (newCarView == null) {
        break missingId;
      }

      id = R.id.ref_mic_1;
      RefView refMic1 = ViewBindings.findChildViewById(rootView, id);
      if (refMic1 == null) {
        break missingId;
      }

      id = R.id.ref_mic_2;
      RefView refMic2 = ViewBindings.findChildViewById(rootView, id);
      if (refMic2 == null) {
        break missingId;
      }

      id = R.id.ref_mic_3;
      RefView refMic3 = ViewBindings.findChildViewById(rootView, id);
      if (refMic3 == null) {
        break missingId;
      }

      id = R.id.ref_mic_4;
      RefView refMic4 = ViewBindings.findChildViewById(rootView, id);
      if (refMic4 == null) {
        break missingId;
      }

      id = R.id.ref_mic_5;
      RefView refMic5 = ViewBindings.findChildViewById(rootView, id);
      if (refMic5 == null) {
        break missingId;
      }

      id = R.id.ref_mic_6;
      RefView refMic6 = ViewBindings.findChildViewById(rootView, id);
      if (refMic6 == null) {
        break missingId;
      }

      id = R.id.ref_mic_7;
      RefView refMic7 = ViewBindings.findChildViewById(rootView, id);
      if (refMic7 == null) {
        break missingId;
      }

      id = R.id.ref_mic_8;
      RefView refMic8 = ViewBindings.findChildViewById(rootView, id);
      if (refMic8 == null) {
        break missingId;
      }

      id = R.id.ref_mic_9;
      RefView refMic9 = ViewBindings.findChildViewById(rootView, id);
      if (refMic9 == null) {
        break missingId;
      }

      id = R.id.ref_mic_owner;
      RefView refMicOwner = ViewBindings.findChildViewById(rootView, id);
      if (refMicOwner == null) {
        break missingId;
      }

      id = R.id.rg_step;
      RadioGroup rgStep = ViewBindings.findChildViewById(rootView, id);
      if (rgStep == null) {
        break missingId;
      }

      id = R.id.roomBanner;
      LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBanner == null) {
        break missingId;
      }

      id = R.id.room_more;
      ImageView roomMore = ViewBindings.findChildViewById(rootView, id);
      if (roomMore == null) {
        break missingId;
      }

      id = R.id.rrpv_view;
      RoomGiftRedPacketView rrpvView = ViewBindings.findChildViewById(rootView, id);
      if (rrpvView == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R.id.step_1;
      RRadioButton step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      RRadioButton step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      RRadioButton step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_4;
      RRadioButton step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.stepController;
      TheOneStepBtnController stepController = ViewBindings.findChildViewById(rootView, id);
      if (stepController == null) {
        break missingId;
      }

      id = R.id.the_one_svga_rocket_marquee;
      SVGAImageView theOneSvgaRocketMarquee = ViewBindings.findChildViewById(rootView, id);
      if (theOneSvgaRocketMarquee == null) {
        break missingId;
      }

      id = R.id.title_click_holder;
      View titleClickHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleClickHolder == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_online_num2;
      TextView tvOnlineNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum2 == null) {
        break missingId;
      }

      id = R.id.tv_room_cp_notice;
      HtmlTextView tvRoomCpNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCpNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_hot;
      TextView tvRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tv_room_rank;
      TextView tvRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRank == null) {
        break missingId;
      }

      id = R.id.tv_room_rule;
      ImageView tvRoomRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRule == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      MarqueeTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.vg_gift_combo_view;
      GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
      if (vgGiftComboView == null) {
        break missingId;
      }

      id = R.id.vg_room_lottery;
      RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomLottery == null) {
        break missingId;
      }

      id = R.id.vg_room_ranking;
      ConstraintLayout vgRoomRanking = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomRanking == null) {
        break missingId;
      }

      // The stub is found only while it is still in the hierarchy. If bind runs after this stub
      // has already been inflated, its id is normally gone and bind throws, unless the inflated
      // view was given the same id.
      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // This line is reached only when every check above passed, so each argument is non-null
      // here.
      return new FragmentRoomTheOneBinding(rootView, animBg, animUpMicBg, animUpMicFg, bgHostGuest,
          boxMessage, boxMicReference, boxTitle, chatPop, ivApply, ivAvatar1, ivAvatar2, ivAvatar3,
          ivCandy, ivMusic, ivRoomFollow, ivRoomLock, ivStage, line1, line2, line3, line4, line5,
          line6, llBanner, llBtnList, mIvArrow, mTvOnlineNum, messageView, microView, newCarView,
          refMic1, refMic2, refMic3, refMic4, refMic5, refMic6, refMic7, refMic8, refMic9,
          refMicOwner, rgStep, roomBanner, roomMore, rrpvView, rvMember, rvQuickMessage, step1,
          step2, step3, step4, stepController, theOneSvgaRocketMarquee, titleClickHolder,
          tvApplyNum, tvOnlineNum2, tvRoomCpNotice, tvRoomHot, tvRoomNo, tvRoomRank, tvRoomRule,
          tvRoomTitle, vgGiftComboView, vgRoomLottery, vgRoomRanking, vsAvroomNobleWelcome);
    }
    // Resources.getResourceName returns the full package:type/entry form. For example, if iv_music
    // were the first absent view, id would still hold R.id.iv_music and the message would read
    // "Missing required view with ID: <package>:id/iv_music".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object
    // and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
