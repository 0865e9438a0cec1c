/*
 * Binds the views of the fragment_room_homeparty layout into one object whose public final fields
 * point at the widgets, nested layouts and ViewStubs that the room screen uses. inflate adds the
 * layout's children to a caller-given parent and then hands that parent to bind. bind looks up
 * every required id under the root, nests two bindings for included layouts, and either returns a
 * fully populated instance or throws naming the first id it could not find. Instances are never
 * partly filled, and nothing changes after construction, so callers can read any field without
 * null checks.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.MoveLinearLayout;
import com.bravatro.yuliao.avroom.widget.NewCarView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;
import com.bravatro.yuliao.room.widget.RoomLotteryView;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.yuliao.ui.widget.ViewStubCompat;

/**
 * Holds one lookup result per required id; the fields are assigned once in the private
 * constructor, so the only ways to get an instance are bind and inflate, both of which verify
 * every view first.
 */
public final class FragmentRoomHomepartyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView avatarMvp;

  @NonNull
  public final View bgPkGuide;

  @NonNull
  public final LinearLayout boxSing;

  @NonNull
  public final ChatPopLayout chatPop;

  @NonNull
  public final ConstraintLayout clMvp;

  @NonNull
  public final RelativeLayout ctPk;

  /**
   * A nested binding rather than a raw view: bind locates the included root by id and delegates
   * the lookup of its children to LayoutGameMatchBinding.bind.
   */
  @NonNull
  public final LayoutGameMatchBinding findPersonPlayRoot;

  @NonNull
  public final AppCompatImageView ivBlindBox;

  @NonNull
  public final SVGAImageView ivSing;

  @NonNull
  public final ImageView ivUnlockVx;

  @NonNull
  public final SVGAImageView ivVs;

  /**
   * Also a nested binding, built from the view found under layout_monster by
   * LayoutHitMonsterIconBinding.bind.
   */
  @NonNull
  public final LayoutHitMonsterIconBinding layoutMonster;

  @NonNull
  public final ConstraintLayout layoutMoveTop;

  @NonNull
  public final RelativeLayout layoutRadio;

  @NonNull
  public final MoveLinearLayout llBanner;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final ImageView mIvPop;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final NewCarView newCarView;

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final FrameLayout singClick;

  @NonNull
  public final FrameLayout singMarqueeClick;

  @NonNull
  public final SVGAImageView svgMvp;

  @NonNull
  public final SVGAImageView svgaKnock;

  @NonNull
  public final SVGAImageView svgaMarquee;

  @NonNull
  public final SVGAImageView svgaPk;

  @NonNull
  public final SVGAImageView svgaPkGuide;

  @NonNull
  public final SVGAImageView svgaProgress;

  @NonNull
  public final SVGAImageView svgaRadio;

  @NonNull
  public final View svgaRadioClick;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final SVGAImageView tvMarqueeState;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vQuickSendGift;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * This and the other ViewStub fields keep pointing at the stub object itself; once a stub is
   * inflated Android removes it from the hierarchy, so callers must keep the view returned by
   * inflate() rather than expecting this field to change.
   */
  @NonNull
  public final ViewStub videoContainer;

  @NonNull
  public final View viewPkPlaceholder;

  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  @NonNull
  public final ViewStub vsGameWeb;

  @NonNull
  public final ViewStub vsMovieRoomTip;

  @NonNull
  public final ViewStub vsPk;

  /**
   * Typed as the project's own ViewStubCompat rather than android.view.ViewStub, so callers use
   * that class's methods on it.
   */
  @NonNull
  public final ViewStubCompat vsRoomPkBar;

  @NonNull
  public final ViewStub vtSoundWave;

  private FragmentRoomHomepartyBinding(@NonNull View rootView,
      @NonNull ShapeableImageView avatarMvp, @NonNull View bgPkGuide, @NonNull LinearLayout boxSing,
      @NonNull ChatPopLayout chatPop, @NonNull ConstraintLayout clMvp,
      @NonNull RelativeLayout ctPk, @NonNull LayoutGameMatchBinding findPersonPlayRoot,
      @NonNull AppCompatImageView ivBlindBox, @NonNull SVGAImageView ivSing,
      @NonNull ImageView ivUnlockVx, @NonNull SVGAImageView ivVs,
      @NonNull LayoutHitMonsterIconBinding layoutMonster,
      @NonNull ConstraintLayout layoutMoveTop, @NonNull RelativeLayout layoutRadio,
      @NonNull MoveLinearLayout llBanner, @NonNull ExpandableRoomBoxLayout llBtnList,
      @NonNull ImageView mIvPop, @NonNull MessageView messageView, @NonNull MicroView microView,
      @NonNull NewCarView newCarView, @NonNull LikeIosRoomBanner roomBanner,
      @NonNull RoomGiftRedPacketView roomGiftRedPacket, @NonNull RecyclerView rvQuickMessage,
      @NonNull FrameLayout singClick, @NonNull FrameLayout singMarqueeClick,
      @NonNull SVGAImageView svgMvp, @NonNull SVGAImageView svgaKnock,
      @NonNull SVGAImageView svgaMarquee, @NonNull SVGAImageView svgaPk,
      @NonNull SVGAImageView svgaPkGuide, @NonNull SVGAImageView svgaProgress,
      @NonNull SVGAImageView svgaRadio, @NonNull View svgaRadioClick, @NonNull TextView tvLeftScore,
      @NonNull SVGAImageView tvMarqueeState, @NonNull TextView tvPkTitle,
      @NonNull TextView tvRightScore, @NonNull TextView tvTime, @NonNull ImageView vQuickSendGift,
      @NonNull GiftComboView vgGiftComboView, @NonNull RoomLotteryView vgRoomLottery,
      @NonNull ViewStub videoContainer, @NonNull View viewPkPlaceholder,
      @NonNull ViewStub vsAvroomNobleWelcome, @NonNull ViewStub vsGameWeb,
      @NonNull ViewStub vsMovieRoomTip, @NonNull ViewStub vsPk,
      @NonNull ViewStubCompat vsRoomPkBar, @NonNull ViewStub vtSoundWave) {
    this.rootView = rootView;
    this.avatarMvp = avatarMvp;
    this.bgPkGuide = bgPkGuide;
    this.boxSing = boxSing;
    this.chatPop = chatPop;
    this.clMvp = clMvp;
    this.ctPk = ctPk;
    this.findPersonPlayRoot = findPersonPlayRoot;
    this.ivBlindBox = ivBlindBox;
    this.ivSing = ivSing;
    this.ivUnlockVx = ivUnlockVx;
    this.ivVs = ivVs;
    this.layoutMonster = layoutMonster;
    this.layoutMoveTop = layoutMoveTop;
    this.layoutRadio = layoutRadio;
    this.llBanner = llBanner;
    this.llBtnList = llBtnList;
    this.mIvPop = mIvPop;
    this.messageView = messageView;
    this.microView = microView;
    this.newCarView = newCarView;
    this.roomBanner = roomBanner;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.rvQuickMessage = rvQuickMessage;
    this.singClick = singClick;
    this.singMarqueeClick = singMarqueeClick;
    this.svgMvp = svgMvp;
    this.svgaKnock = svgaKnock;
    this.svgaMarquee = svgaMarquee;
    this.svgaPk = svgaPk;
    this.svgaPkGuide = svgaPkGuide;
    this.svgaProgress = svgaProgress;
    this.svgaRadio = svgaRadio;
    this.svgaRadioClick = svgaRadioClick;
    this.tvLeftScore = tvLeftScore;
    this.tvMarqueeState = tvMarqueeState;
    this.tvPkTitle = tvPkTitle;
    this.tvRightScore = tvRightScore;
    this.tvTime = tvTime;
    this.vQuickSendGift = vQuickSendGift;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.videoContainer = videoContainer;
    this.viewPkPlaceholder = viewPkPlaceholder;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
    this.vsGameWeb = vsGameWeb;
    this.vsMovieRoomTip = vsMovieRoomTip;
    this.vsPk = vsPk;
    this.vsRoomPkBar = vsRoomPkBar;
    this.vtSoundWave = vtSoundWave;
  }

  /**
   * Returns the view bind was given; for an instance made by inflate that is the parent passed in,
   * so callers must not add this root to another container again.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a real parent because the layout's children are attached straight into it; there is
   * no overload that leaves the views detached.
   */
  @NonNull
  public static FragmentRoomHomepartyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is turned into an
    // explicit NullPointerException with the message "parent" before any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
    // parent, so the ids looked up next are found among parent's descendants.
    inflater.inflate(R.layout.fragment_room_homeparty, parent);
    // Binds against parent itself, so if parent already held views carrying the same ids the
    // lookups could return those instead of the views just added.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree contains every required id, which lets callers bind an already
   * inflated hierarchy; the views are located here, not created.
   */
  @NonNull
  public static FragmentRoomHomepartyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails and control leaves the block, it
    // still holds the id that was not found, which the error message after the block reports.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks out to the throw after the
    // block, and the only normal way out is the return at its end. Lookups run in a fixed order
    // and stop at the first missing view, so a layout missing several ids reports only the
    // earliest one in this sequence.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and skips rootView
      // itself, so a root that happens to carry one of these ids does not satisfy the lookup. The
      // result is cast to the declared local type, so a view of an unexpected class fails with
      // ClassCastException rather than the missing-id error.
      id = R.id.avatar_mvp;
      ShapeableImageView avatarMvp = ViewBindings.findChildViewById(rootView, id);
      if (avatarMvp == null) {
        // Leaving the block here skips every later lookup; no binding is built and the exception
        // below names avatar_mvp.
        break missingId;
      }

      id = R.id.bg_pk_guide;
      View bgPkGuide = ViewBindings.findChildViewById(rootView, id);
      if (bgPkGuide == null) {
        break missingId;
      }

      id = R.id.box_sing;
      LinearLayout boxSing = ViewBindings.findChildViewById(rootView, id);
      if (boxSing == null) {
        break missingId;
      }

      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.cl_mvp;
      ConstraintLayout clMvp = ViewBindings.findChildViewById(rootView, id);
      if (clMvp == null) {
        break missingId;
      }

      id = R.id.ct_pk;
      RelativeLayout ctPk = ViewBindings.findChildViewById(rootView, id);
      if (ctPk == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, because only its id is known at
      // this level; its type and children are checked by the nested bind.
      id = R.id.find_person_play_root;
      View findPersonPlayRoot = ViewBindings.findChildViewById(rootView, id);
      if (findPersonPlayRoot == null) {
        break missingId;
      }
      // This call can itself throw if a required view inside the included layout is missing, and
      // that exception propagates unchanged, so the message then names an id from the nested
      // layout, not from this one.
      LayoutGameMatchBinding binding_findPersonPlayRoot = LayoutGameMatchBinding.bind(findPersonPlayRoot);

      id = R.id.iv_blind_box;
      AppCompatImageView ivBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBox == null) {
        break missingId;
      }

      id = R.id.iv_sing;
      SVGAImageView ivSing = ViewBindings.findChildViewById(rootView, id);
      if (ivSing == null) {
        break missingId;
      }

      id = R.id.iv_unlock_vx;
      ImageView ivUnlockVx = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockVx == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      SVGAImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      // Same pattern as find_person_play_root: the id must be present here before
      // LayoutHitMonsterIconBinding.bind checks the included layout's own views.
      id = R.id.layout_monster;
      View layoutMonster = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonster == null) {
        break missingId;
      }
      // A failure inside this nested bind also escapes directly instead of going through the
      // missingId exit.
      LayoutHitMonsterIconBinding binding_layoutMonster = LayoutHitMonsterIconBinding.bind(layoutMonster);

      id = R.id.layout_move_top;
      ConstraintLayout layoutMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveTop == null) {
        break missingId;
      }

      id = R.id.layout_radio;
      RelativeLayout layoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio == null) {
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

      id = R.id.mIvPop;
      ImageView mIvPop = ViewBindings.findChildViewById(rootView, id);
      if (mIvPop == null) {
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

      id = R.id.roomBanner;
      LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBanner == null) {
        break missingId;
      }

      id = R.id.room_gift_red_packet;
      RoomGiftRedPacketView roomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftRedPacket == null) {
        break missingId;
      }

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R.id.sing_click;
      FrameLayout singClick = ViewBindings.findChildViewById(rootView, id);
      if (singClick == null) {
        break missingId;
      }

      id = R.id.sing_marquee_click;
      FrameLayout singMarqueeClick = ViewBindings.findChildViewById(rootView, id);
      if (singMarqueeClick == null) {
        break missingId;
      }

      id = R.id.svg_mvp;
      SVGAImageView svgMvp = ViewBindings.findChildViewById(rootView, id);
      if (svgMvp == null) {
        break missingId;
      }

      id = R.id.svga_knock;
      SVGAImageView svgaKnock = ViewBindings.findChildViewById(rootView, id);
      if (svgaKnock == null) {
        break missingId;
      }

      id = R.id.svga_marquee;
      SVGAImageView svgaMarquee = ViewBindings.findChildViewById(rootView, id);
      if (svgaMarquee == null) {
        break missingId;
      }

      id = R.id.svga_pk;
      SVGAImageView svgaPk = ViewBindings.findChildViewById(rootView, id);
      if (svgaPk == null) {
        break missingId;
      }

      id = R.id.svga_pk_guide;
      SVGAImageView svgaPkGuide = ViewBindings.findChildViewById(rootView, id);
      if (svgaPkGuide == null) {
        break missingId;
      }

      id = R.id.svga_progress;
      SVGAImageView svgaProgress = ViewBindings.findChildViewById(rootView, id);
      if (svgaProgress == null) {
        break missingId;
      }

      id = R.id.svga_radio;
      SVGAImageView svgaRadio = ViewBindings.findChildViewById(rootView, id);
      if (svgaRadio == null) {
        break missingId;
      }

      id = R.id.svga_radio_click;
      View svgaRadioClick = ViewBindings.findChildViewById(rootView, id);
      if (svgaRadioClick == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_marquee_state;
      SVGAImageView tvMarqueeState = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeState == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_quick_send_gift;
      ImageView vQuickSendGift = ViewBindings.findChildViewById(rootView, id);
      if (vQuickSendGift == null) {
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

      // ViewStubs are looked up like ordinary views; this only succeeds while the stub is still in
      // the hierarchy, so binding a tree in which video_container was already inflated fails here
      // and reports this id.
      id = R.id.video_container;
      ViewStub videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.view_pk_placeholder;
      View viewPkPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPkPlaceholder == null) {
        break missingId;
      }

      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      id = R.id.vs_game_web;
      ViewStub vsGameWeb = ViewBindings.findChildViewById(rootView, id);
      if (vsGameWeb == null) {
        break missingId;
      }

      id = R.id.vs_movie_room_tip;
      ViewStub vsMovieRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (vsMovieRoomTip == null) {
        break missingId;
      }

      id = R.id.vs_pk;
      ViewStub vsPk = ViewBindings.findChildViewById(rootView, id);
      if (vsPk == null) {
        break missingId;
      }

      // Declared as ViewStubCompat, so the view carrying vs_roomPkBar must be an instance of that
      // class or the cast inside the lookup fails.
      id = R.id.vs_roomPkBar;
      ViewStubCompat vsRoomPkBar = ViewBindings.findChildViewById(rootView, id);
      if (vsRoomPkBar == null) {
        break missingId;
      }

      // The last required id; reaching the return below means every lookup above produced a
      // non-null view.
      id = R.id.vt_sound_wave;
      ViewStub vtSoundWave = ViewBindings.findChildViewById(rootView, id);
      if (vtSoundWave == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order; the two included layouts are
      // passed as their binding objects, not as the raw views found above.
      return new FragmentRoomHomepartyBinding(rootView, avatarMvp, bgPkGuide, boxSing, chatPop,
          clMvp, ctPk, binding_findPersonPlayRoot, ivBlindBox, ivSing, ivUnlockVx, ivVs,
          binding_layoutMonster, layoutMoveTop, layoutRadio, llBanner, llBtnList, mIvPop,
          messageView, microView, newCarView, roomBanner, roomGiftRedPacket, rvQuickMessage,
          singClick, singMarqueeClick, svgMvp, svgaKnock, svgaMarquee, svgaPk, svgaPkGuide,
          svgaProgress, svgaRadio, svgaRadioClick, tvLeftScore, tvMarqueeState, tvPkTitle,
          tvRightScore, tvTime, vQuickSendGift, vgGiftComboView, vgRoomLottery, videoContainer,
          viewPkPlaceholder, vsAvroomNobleWelcome, vsGameWeb, vsMovieRoomTip, vsPk, vsRoomPkBar,
          vtSoundWave);
    }
    // Reached only through a break, with id still set to the failing lookup; getResourceName turns
    // the numeric id into its package:type/name form so the message is readable, for example
    // ending in id/tv_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though the cause is a layout mismatch, so callers that
    // catch it see the full resource name in the message; there is no partial binding to fall back
    // on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
