/*
 * Holds typed references to the 43 views of the fragment_room_fm layout so callers reach them
 * without repeated id lookups. inflate adds the layout's views directly into a required parent and
 * then calls bind on that parent, so getRoot returns the parent rather than a view built from the
 * file. bind looks up each id in a fixed order under the root's children and stops at the first
 * one missing, throwing an exception that names it. Only when all views are present does it call
 * the private constructor, which stores the references unchanged in final fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.fmroom.weight.FmHeadlinesView;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.MoveLinearLayout;
import com.bravatro.yuliao.avroom.widget.NewCarView;
import com.bravatro.yuliao.avroom.widget.RefView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;
import com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout;
import com.bravatro.yuliao.room.widget.RoomLotteryView;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.bravatro.yuliao.ui.widget.NewFmAudienceView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentRoomFmBinding implements ViewBinding {
  /**
   * Whatever view bind received; when built through inflate it is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NewFmAudienceView audienceListView;

  @NonNull
  public final BannerViewPager bannerAnchorWish;

  @NonNull
  public final ConstraintLayout boxMicReference;

  @NonNull
  public final ChatPopLayout chatPop;

  @NonNull
  public final SizeChangeConstraintLayout clCallTogether;

  @NonNull
  public final ConstraintLayout clMic;

  @NonNull
  public final FmHeadlinesView headlinesView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivBgMicro;

  @NonNull
  public final AppCompatImageView ivDingyue;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivGiftTask;

  @NonNull
  public final ImageView ivGuardlist;

  @NonNull
  public final LinearLayout ivGuardlistLl;

  @NonNull
  public final ImageView ivLinkLine;

  /**
   * Typed as TextView, unlike the image views bound just above it.
   */
  @NonNull
  public final TextView ivLinkLineNo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final MoveLinearLayout mlBtnlist;

  @NonNull
  public final NewCarView newCarView;

  /**
   * refMic1 to refMic5 are five separate RefView instances, each looked up by its own id and each
   * required.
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

  /**
   * Typed as AppCompatImageView; the binding exposes it only through that type.
   */
  @NonNull
  public final AppCompatImageView rlFanJoin;

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final MarqueeTextView roomTopic;

  @NonNull
  public final LinearLayout roomTopicLayout;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final TextView speakTime;

  @NonNull
  public final SVGAImageView svgaHeadline;

  @NonNull
  public final BLTextView tvAnchorWish;

  @NonNull
  public final BLTextView tvFmHourRank;

  @NonNull
  public final AppCompatTextView tvLiveTime;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final GiftComboView vgGiftComboView;

  /**
   * A plain FrameLayout, bound separately from microView, which has its own id and type.
   */
  @NonNull
  public final FrameLayout vgMicroView;

  @NonNull
  public final RoomGiftRedPacketView vgRoomGiftRedPacket;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * Points at the stub itself; once ViewStub.inflate() swaps it out of the hierarchy this field
   * still refers to the detached stub, so callers need the view that inflate() returns.
   */
  @NonNull
  public final ViewStub viewNewuser;

  /**
   * Same stub caveat as viewNewuser: after inflation this reference no longer sits in the view
   * tree.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores references and changes no view state.
   */
  private FragmentRoomFmBinding(@NonNull View rootView, @NonNull NewFmAudienceView audienceListView,
      @NonNull BannerViewPager bannerAnchorWish, @NonNull ConstraintLayout boxMicReference,
      @NonNull ChatPopLayout chatPop, @NonNull SizeChangeConstraintLayout clCallTogether,
      @NonNull ConstraintLayout clMic, @NonNull FmHeadlinesView headlinesView,
      @NonNull View ivBgMicro, @NonNull AppCompatImageView ivDingyue, @NonNull ImageView ivFlag,
      @NonNull AppCompatImageView ivGiftTask, @NonNull ImageView ivGuardlist,
      @NonNull LinearLayout ivGuardlistLl, @NonNull ImageView ivLinkLine,
      @NonNull TextView ivLinkLineNo, @NonNull LinearLayout ll,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull MoveLinearLayout mlBtnlist,
      @NonNull NewCarView newCarView, @NonNull RefView refMic1, @NonNull RefView refMic2,
      @NonNull RefView refMic3, @NonNull RefView refMic4, @NonNull RefView refMic5,
      @NonNull AppCompatImageView rlFanJoin, @NonNull LikeIosRoomBanner roomBanner,
      @NonNull MarqueeTextView roomTopic, @NonNull LinearLayout roomTopicLayout,
      @NonNull RecyclerView rvQuickMessage, @NonNull TextView speakTime,
      @NonNull SVGAImageView svgaHeadline, @NonNull BLTextView tvAnchorWish,
      @NonNull BLTextView tvFmHourRank, @NonNull AppCompatTextView tvLiveTime,
      @NonNull TextView tvTotalPeople, @NonNull GiftComboView vgGiftComboView,
      @NonNull FrameLayout vgMicroView, @NonNull RoomGiftRedPacketView vgRoomGiftRedPacket,
      @NonNull RoomLotteryView vgRoomLottery, @NonNull ViewStub viewNewuser,
      @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.audienceListView = audienceListView;
    this.bannerAnchorWish = bannerAnchorWish;
    this.boxMicReference = boxMicReference;
    this.chatPop = chatPop;
    this.clCallTogether = clCallTogether;
    this.clMic = clMic;
    this.headlinesView = headlinesView;
    this.ivBgMicro = ivBgMicro;
    this.ivDingyue = ivDingyue;
    this.ivFlag = ivFlag;
    this.ivGiftTask = ivGiftTask;
    this.ivGuardlist = ivGuardlist;
    this.ivGuardlistLl = ivGuardlistLl;
    this.ivLinkLine = ivLinkLine;
    this.ivLinkLineNo = ivLinkLineNo;
    this.ll = ll;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.microView = microView;
    this.mlBtnlist = mlBtnlist;
    this.newCarView = newCarView;
    this.refMic1 = refMic1;
    this.refMic2 = refMic2;
    this.refMic3 = refMic3;
    this.refMic4 = refMic4;
    this.refMic5 = refMic5;
    this.rlFanJoin = rlFanJoin;
    this.roomBanner = roomBanner;
    this.roomTopic = roomTopic;
    this.roomTopicLayout = roomTopicLayout;
    this.rvQuickMessage = rvQuickMessage;
    this.speakTime = speakTime;
    this.svgaHeadline = svgaHeadline;
    this.tvAnchorWish = tvAnchorWish;
    this.tvFmHourRank = tvFmHourRank;
    this.tvLiveTime = tvLiveTime;
    this.tvTotalPeople = tvTotalPeople;
    this.vgGiftComboView = vgGiftComboView;
    this.vgMicroView = vgMicroView;
    this.vgRoomGiftRedPacket = vgRoomGiftRedPacket;
    this.vgRoomLottery = vgRoomLottery;
    this.viewNewuser = viewNewuser;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, which already holds the layout's children, so
    // there is no separate fresh root to attach elsewhere.
    return rootView;
  }

  @NonNull
  public static FragmentRoomFmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, since the layout's views are added straight into
    // parent and bind then reads them back from it; a null parent fails here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent, so the
    // views become children of parent instead of being returned as a detached tree.
    inflater.inflate(R.layout.fragment_room_fm, parent);
    // Binding starts at parent because the content now lives under it; if parent already held
    // other children with matching ids, a lookup could return one of those instead, as the earlier
    // child wins.
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomFmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, letting the exception name it.
    int id;
    // Every lookup that yields null breaks out of this block to the throw below; the return inside
    // it runs only when all 43 lookups succeed.
    missingId: {
      id = R.id.audience_list_view;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails on
      // this first id; otherwise it searches each child's subtree in child order and returns the
      // first match.
      NewFmAudienceView audienceListView = ViewBindings.findChildViewById(rootView, id);
      if (audienceListView == null) {
        break missingId;
      }

      // The local's declared type drives the generic cast, so a view of another class under this
      // id throws ClassCastException here rather than taking the missing-id path.
      id = R.id.banner_anchor_wish;
      BannerViewPager bannerAnchorWish = ViewBindings.findChildViewById(rootView, id);
      if (bannerAnchorWish == null) {
        break missingId;
      }

      id = R.id.box_mic_reference;
      ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, id);
      if (boxMicReference == null) {
        break missingId;
      }

      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.cl_call_together;
      SizeChangeConstraintLayout clCallTogether = ViewBindings.findChildViewById(rootView, id);
      if (clCallTogether == null) {
        break missingId;
      }

      id = R.id.cl_mic;
      ConstraintLayout clMic = ViewBindings.findChildViewById(rootView, id);
      if (clMic == null) {
        break missingId;
      }

      id = R.id.headlines_view;
      FmHeadlinesView headlinesView = ViewBindings.findChildViewById(rootView, id);
      if (headlinesView == null) {
        break missingId;
      }

      // Looked up as a bare View, so any view class under iv_bg_micro is accepted.
      id = R.id.iv_bg_micro;
      View ivBgMicro = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMicro == null) {
        break missingId;
      }

      id = R.id.iv_dingyue;
      AppCompatImageView ivDingyue = ViewBindings.findChildViewById(rootView, id);
      if (ivDingyue == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_gift_task;
      AppCompatImageView ivGiftTask = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTask == null) {
        break missingId;
      }

      id = R.id.iv_guardlist;
      ImageView ivGuardlist = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardlist == null) {
        break missingId;
      }

      id = R.id.iv_guardlist_ll;
      LinearLayout ivGuardlistLl = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardlistLl == null) {
        break missingId;
      }

      id = R.id.iv_link_line;
      ImageView ivLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLine == null) {
        break missingId;
      }

      id = R.id.iv_link_line_no;
      TextView ivLinkLineNo = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLineNo == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first one in this
      // order is reported.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_btn_list;
      ExpandableRoomBoxLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
      if (llBtnList == null) {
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

      id = R.id.ml_btnlist;
      MoveLinearLayout mlBtnlist = ViewBindings.findChildViewById(rootView, id);
      if (mlBtnlist == null) {
        break missingId;
      }

      id = R.id.new_car_view;
      NewCarView newCarView = ViewBindings.findChildViewById(rootView, id);
      if (newCarView == null) {
        break missingId;
      }

      // Each RefView id is checked on its own; if, say, ref_mic3 is absent, bind stops there even
      // though ref_mic1 and ref_mic2 were already found.
      id = R.id.ref_mic1;
      RefView refMic1 = ViewBindings.findChildViewById(rootView, id);
      if (refMic1 == null) {
        break missingId;
      }

      id = R.id.ref_mic2;
      RefView refMic2 = ViewBindings.findChildViewById(rootView, id);
      if (refMic2 == null) {
        break missingId;
      }

      id = R.id.ref_mic3;
      RefView refMic3 = ViewBindings.findChildViewById(rootView, id);
      if (refMic3 == null) {
        break missingId;
      }

      id = R.id.ref_mic4;
      RefView refMic4 = ViewBindings.findChildViewById(rootView, id);
      if (refMic4 == null) {
        break missingId;
      }

      id = R.id.ref_mic5;
      RefView refMic5 = ViewBindings.findChildViewById(rootView, id);
      if (refMic5 == null) {
        break missingId;
      }

      id = R.id.rl_fan_join;
      AppCompatImageView rlFanJoin = ViewBindings.findChildViewById(rootView, id);
      if (rlFanJoin == null) {
        break missingId;
      }

      // This id is written roomBanner, unlike the snake_case ids around it; renaming it in the
      // layout must be matched here.
      id = R.id.roomBanner;
      LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBanner == null) {
        break missingId;
      }

      id = R.id.room_topic;
      MarqueeTextView roomTopic = ViewBindings.findChildViewById(rootView, id);
      if (roomTopic == null) {
        break missingId;
      }

      id = R.id.room_topic_layout;
      LinearLayout roomTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTopicLayout == null) {
        break missingId;
      }

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R.id.speak_time;
      TextView speakTime = ViewBindings.findChildViewById(rootView, id);
      if (speakTime == null) {
        break missingId;
      }

      id = R.id.svga_headline;
      SVGAImageView svgaHeadline = ViewBindings.findChildViewById(rootView, id);
      if (svgaHeadline == null) {
        break missingId;
      }

      id = R.id.tv_anchor_wish;
      BLTextView tvAnchorWish = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorWish == null) {
        break missingId;
      }

      id = R.id.tv_fm_hour_rank;
      BLTextView tvFmHourRank = ViewBindings.findChildViewById(rootView, id);
      if (tvFmHourRank == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      AppCompatTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_total_people;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
        break missingId;
      }

      id = R.id.vg_gift_combo_view;
      GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
      if (vgGiftComboView == null) {
        break missingId;
      }

      id = R.id.vg_micro_view;
      FrameLayout vgMicroView = ViewBindings.findChildViewById(rootView, id);
      if (vgMicroView == null) {
        break missingId;
      }

      id = R.id.vg_room_gift_red_packet;
      RoomGiftRedPacketView vgRoomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomGiftRedPacket == null) {
        break missingId;
      }

      id = R.id.vg_room_lottery;
      RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomLottery == null) {
        break missingId;
      }

      // A ViewStub is present only until it is inflated; after that it has left the tree, so
      // binding the same root again fails at this id unless some other view has taken it.
      id = R.id.view_newuser;
      ViewStub viewNewuser = ViewBindings.findChildViewById(rootView, id);
      if (viewNewuser == null) {
        break missingId;
      }

      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is what lets all fields be declared
      // @NonNull.
      return new FragmentRoomFmBinding(rootView, audienceListView, bannerAnchorWish,
          boxMicReference, chatPop, clCallTogether, clMic, headlinesView, ivBgMicro, ivDingyue,
          ivFlag, ivGiftTask, ivGuardlist, ivGuardlistLl, ivLinkLine, ivLinkLineNo, ll,
          llBtnList, messageView, microView, mlBtnlist, newCarView, refMic1, refMic2, refMic3,
          refMic4, refMic5, rlFanJoin, roomBanner, roomTopic, roomTopicLayout, rvQuickMessage,
          speakTime, svgaHeadline, tvAnchorWish, tvFmHourRank, tvLiveTime, tvTotalPeople,
          vgGiftComboView, vgMicroView, vgRoomGiftRedPacket, vgRoomLottery, viewNewuser,
          vsAvroomNobleWelcome);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example ending in
    // id/chat_pop when that lookup failed; it throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever a required id is absent, so no partially filled binding is ever returned;
    // e.g. dropping id/ll from the layout makes bind fail with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
