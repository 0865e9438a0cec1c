/*
 * Holds typed references to every view of the fragment_room_fm_pk layout, so callers read fields
 * instead of calling findViewById each time. bind looks up each id in a fixed order inside a
 * labeled block. If every lookup succeeds, it passes the views to the private constructor; at the
 * first missing id it leaves the block and throws with that id's resource name. inflate adds the
 * layout's views into a caller-supplied parent and then binds that parent, so the parent becomes
 * the root. All fields are final and set only in the constructor, so a built binding never holds a
 * null view.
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
import com.bravatro.yuliao.avroom.room.fmpkroom.FmPkBar;
import com.bravatro.yuliao.avroom.room.fmroom.weight.FmHeadlinesView;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.ChristmasView;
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
import com.bravatro.yuliao.ui.widget.FmAudienceView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ViewBinding, whose only requirement is getRoot. Callers must still keep this object
 * for as long as they use its fields, because none of the views are released by the binding
 * itself.
 */
public final class FragmentRoomFmPkBinding implements ViewBinding {
  /**
   * The view that bind was called on. After inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FmAudienceView audienceListView;

  @NonNull
  public final BannerViewPager bannerAnchorWish;

  @NonNull
  public final ConstraintLayout boxMicReference;

  @NonNull
  public final ChatPopLayout chatPop;

  @NonNull
  public final SizeChangeConstraintLayout clCallTogether;

  @NonNull
  public final FmHeadlinesView headlinesView;

  @NonNull
  public final ChristmasView ivAssistance;

  @NonNull
  public final AppCompatImageView ivAssistanceClick;

  @NonNull
  public final ImageView ivDingyue;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivGiftTask;

  @NonNull
  public final ImageView ivGuardlist;

  @NonNull
  public final LinearLayout ivGuardlistLl;

  @NonNull
  public final FrameLayout layoutAssistance;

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

  /**
   * Declared as a plain View, so only View methods are available here without a cast, whatever
   * concrete class the layout puts at this id.
   */
  @NonNull
  public final View musicSpace;

  @NonNull
  public final NewCarView newCarView;

  @NonNull
  public final FmPkBar pkBar;

  /**
   * The ten RefView fields are independent lookups. bind requires every one of them, so a layout
   * variant without any one of these ids fails to bind.
   */
  @NonNull
  public final RefView refMic1;

  @NonNull
  public final RefView refMic10;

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
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final SVGAImageView svgaHeadline;

  @NonNull
  public final SVGAImageView svgaVs;

  @NonNull
  public final BLTextView tvAnchorWish;

  @NonNull
  public final AppCompatTextView tvAssistanceNum;

  @NonNull
  public final BLTextView tvFmHourRank;

  @NonNull
  public final AppCompatTextView tvLiveTime;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final View vCenter;

  @NonNull
  public final AppCompatImageView vRule;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomGiftRedPacketView vgRoomGiftRedPacket;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * ViewStub is a placeholder until its inflate() runs. After that the stub is removed from its
   * parent, so this field keeps pointing at a detached stub, and calling inflate() on it a second
   * time throws.
   */
  @NonNull
  public final ViewStub viewNewuser;

  /**
   * Same stub behaviour as viewNewuser: inflate it at most once, and use the view that inflate()
   * returns rather than this field afterwards.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup returned non-null. The parameter order is alphabetical by field name, with refMic10
   * between refMic1 and refMic2. Any new view must be added at the matching position here and in
   * the call inside bind, or arguments of the same type, such as the RefViews, would be silently
   * swapped.
   */
  private FragmentRoomFmPkBinding(@NonNull View rootView,
      @NonNull FmAudienceView audienceListView, @NonNull BannerViewPager bannerAnchorWish,
      @NonNull ConstraintLayout boxMicReference, @NonNull ChatPopLayout chatPop,
      @NonNull SizeChangeConstraintLayout clCallTogether, @NonNull FmHeadlinesView headlinesView,
      @NonNull ChristmasView ivAssistance, @NonNull AppCompatImageView ivAssistanceClick,
      @NonNull ImageView ivDingyue, @NonNull ImageView ivFlag, @NonNull AppCompatImageView ivGiftTask,
      @NonNull ImageView ivGuardlist, @NonNull LinearLayout ivGuardlistLl,
      @NonNull FrameLayout layoutAssistance, @NonNull LinearLayout ll,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull MoveLinearLayout mlBtnlist, @NonNull View musicSpace,
      @NonNull NewCarView newCarView, @NonNull FmPkBar pkBar, @NonNull RefView refMic1,
      @NonNull RefView refMic10, @NonNull RefView refMic2, @NonNull RefView refMic3,
      @NonNull RefView refMic4, @NonNull RefView refMic5, @NonNull RefView refMic6,
      @NonNull RefView refMic7, @NonNull RefView refMic8, @NonNull RefView refMic9,
      @NonNull LikeIosRoomBanner roomBanner, @NonNull RecyclerView rvQuickMessage,
      @NonNull SVGAImageView svgaHeadline, @NonNull SVGAImageView svgaVs,
      @NonNull BLTextView tvAnchorWish, @NonNull AppCompatTextView tvAssistanceNum,
      @NonNull BLTextView tvFmHourRank, @NonNull AppCompatTextView tvLiveTime,
      @NonNull TextView tvTotalPeople, @NonNull View vCenter, @NonNull AppCompatImageView vRule,
      @NonNull GiftComboView vgGiftComboView, @NonNull RoomGiftRedPacketView vgRoomGiftRedPacket,
      @NonNull RoomLotteryView vgRoomLottery, @NonNull ViewStub viewNewuser,
      @NonNull ViewStub vsAvroomNobleWelcome) {
    // Plain field assignment with no checks. The non-null guarantee comes entirely from bind's
    // early exits, not from this constructor.
    this.rootView = rootView;
    this.audienceListView = audienceListView;
    this.bannerAnchorWish = bannerAnchorWish;
    this.boxMicReference = boxMicReference;
    this.chatPop = chatPop;
    this.clCallTogether = clCallTogether;
    this.headlinesView = headlinesView;
    this.ivAssistance = ivAssistance;
    this.ivAssistanceClick = ivAssistanceClick;
    this.ivDingyue = ivDingyue;
    this.ivFlag = ivFlag;
    this.ivGiftTask = ivGiftTask;
    this.ivGuardlist = ivGuardlist;
    this.ivGuardlistLl = ivGuardlistLl;
    this.layoutAssistance = layoutAssistance;
    this.ll = ll;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.microView = microView;
    this.mlBtnlist = mlBtnlist;
    this.musicSpace = musicSpace;
    this.newCarView = newCarView;
    this.pkBar = pkBar;
    this.refMic1 = refMic1;
    this.refMic10 = refMic10;
    this.refMic2 = refMic2;
    this.refMic3 = refMic3;
    this.refMic4 = refMic4;
    this.refMic5 = refMic5;
    this.refMic6 = refMic6;
    this.refMic7 = refMic7;
    this.refMic8 = refMic8;
    this.refMic9 = refMic9;
    this.roomBanner = roomBanner;
    this.rvQuickMessage = rvQuickMessage;
    this.svgaHeadline = svgaHeadline;
    this.svgaVs = svgaVs;
    this.tvAnchorWish = tvAnchorWish;
    this.tvAssistanceNum = tvAssistanceNum;
    this.tvFmHourRank = tvFmHourRank;
    this.tvLiveTime = tvLiveTime;
    this.tvTotalPeople = tvTotalPeople;
    this.vCenter = vCenter;
    this.vRule = vRule;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomGiftRedPacket = vgRoomGiftRedPacket;
    this.vgRoomLottery = vgRoomLottery;
    this.viewNewuser = viewNewuser;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  /**
   * Returns whatever view was handed to bind. After inflate, this is the parent passed in, so
   * removing or reusing that parent affects the whole binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual three-argument form, there is no attachToParent flag. The layout is always
   * attached to parent, and the result always uses parent as its root.
   */
  @NonNull
  public static FragmentRoomFmPkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced when the code runs. This explicit check
    // fails fast with a clear message, instead of failing later inside bind or in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate adds the inflated hierarchy to parent. Its
    // return value is ignored, because lookups then start from parent.
    inflater.inflate(R.layout.fragment_room_fm_pk, parent);
    // Searching from parent rather than from the inflated view means any view already inside
    // parent with one of these ids could be found. It would be found in place of the newly
    // inflated one if it comes first in the search.
    return bind(parent);
  }

  /**
   * Usable on a hierarchy that was inflated elsewhere. It never inflates anything, it only looks
   * up existing views, and it throws NullPointerException instead of returning null when the
   * layout does not match.
   */
  @NonNull
  public static FragmentRoomFmPkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. The code after the block uses it to build the error message.
    int id;
    // Labeled block used as a single exit point. Each failed lookup breaks out to the throw at the
    // bottom, and the only normal way out of the block is the return of the finished binding.
    missingId: {
      // Each lookup first stores the id and only then searches, so the id variable always names
      // the view currently being looked for.
      id = R.id.audience_list_view;
      // findChildViewById is generic, so the declared local type acts as a cast at this
      // assignment. If the layout puts a different view class at this id, bind throws
      // ClassCastException here rather than reporting a missing id.
      FmAudienceView audienceListView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id is under rootView. The remaining lookups are
      // skipped, so when several ids are missing only the first in this order is ever reported.
      if (audienceListView == null) {
        break missingId;
      }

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

      id = R.id.headlines_view;
      FmHeadlinesView headlinesView = ViewBindings.findChildViewById(rootView, id);
      if (headlinesView == null) {
        break missingId;
      }

      id = R.id.iv_assistance;
      ChristmasView ivAssistance = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistance == null) {
        break missingId;
      }

      id = R.id.iv_assistance_click;
      AppCompatImageView ivAssistanceClick = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistanceClick == null) {
        break missingId;
      }

      id = R.id.iv_dingyue;
      ImageView ivDingyue = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_assistance;
      FrameLayout layoutAssistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssistance == null) {
        break missingId;
      }

      // The id is named ll in both the resource and the field. Keep both names in step if either
      // changes, since the field name is derived only in this method's lookup.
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

      id = R.id.music_space;
      View musicSpace = ViewBindings.findChildViewById(rootView, id);
      if (musicSpace == null) {
        break missingId;
      }

      id = R.id.new_car_view;
      NewCarView newCarView = ViewBindings.findChildViewById(rootView, id);
      if (newCarView == null) {
        break missingId;
      }

      // Ids here mix styles (pkBar and roomBanner are camelCase, most are snake_case). Each lookup
      // uses the exact R.id name, so renaming an id in the layout requires changing only its own
      // lookup line.
      id = R.id.pkBar;
      FmPkBar pkBar = ViewBindings.findChildViewById(rootView, id);
      if (pkBar == null) {
        break missingId;
      }

      id = R.id.ref_mic1;
      RefView refMic1 = ViewBindings.findChildViewById(rootView, id);
      if (refMic1 == null) {
        break missingId;
      }

      // Lookup order follows the alphabetical field order, so ref_mic10 is checked right after
      // ref_mic1. With both ref_mic2 and ref_mic10 missing, the error names ref_mic10.
      id = R.id.ref_mic10;
      RefView refMic10 = ViewBindings.findChildViewById(rootView, id);
      if (refMic10 == null) {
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

      id = R.id.ref_mic6;
      RefView refMic6 = ViewBindings.findChildViewById(rootView, id);
      if (refMic6 == null) {
        break missingId;
      }

      id = R.id.ref_mic7;
      RefView refMic7 = ViewBindings.findChildViewById(rootView, id);
      if (refMic7 == null) {
        break missingId;
      }

      id = R.id.ref_mic8;
      RefView refMic8 = ViewBindings.findChildViewById(rootView, id);
      if (refMic8 == null) {
        break missingId;
      }

      id = R.id.ref_mic9;
      RefView refMic9 = ViewBindings.findChildViewById(rootView, id);
      if (refMic9 == null) {
        break missingId;
      }

      id = R.id.roomBanner;
      LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBanner == null) {
        break missingId;
      }

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R.id.svga_headline;
      SVGAImageView svgaHeadline = ViewBindings.findChildViewById(rootView, id);
      if (svgaHeadline == null) {
        break missingId;
      }

      id = R.id.svga_vs;
      SVGAImageView svgaVs = ViewBindings.findChildViewById(rootView, id);
      if (svgaVs == null) {
        break missingId;
      }

      id = R.id.tv_anchor_wish;
      BLTextView tvAnchorWish = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorWish == null) {
        break missingId;
      }

      id = R.id.tv_assistance_num;
      AppCompatTextView tvAssistanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistanceNum == null) {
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

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_rule;
      AppCompatImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.vg_gift_combo_view;
      GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
      if (vgGiftComboView == null) {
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

      // Before inflation, a ViewStub sits in the hierarchy under its own id, so this lookup
      // succeeds only while the stub is not yet inflated. Calling bind again on the same root
      // after the stub was inflated would fail here unless the inflated view reuses the id.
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

      // Reached only when all fifty-odd lookups above returned non-null, which is what makes every
      // @NonNull field true for the new instance.
      return new FragmentRoomFmPkBinding(rootView, audienceListView, bannerAnchorWish,
          boxMicReference, chatPop, clCallTogether, headlinesView, ivAssistance,
          ivAssistanceClick, ivDingyue, ivFlag, ivGiftTask, ivGuardlist, ivGuardlistLl,
          layoutAssistance, ll, llBtnList, messageView, microView, mlBtnlist, musicSpace,
          newCarView, pkBar, refMic1, refMic10, refMic2, refMic3, refMic4, refMic5, refMic6,
          refMic7, refMic8, refMic9, roomBanner, rvQuickMessage, svgaHeadline, svgaVs, tvAnchorWish,
          tvAssistanceNum, tvFmHourRank, tvLiveTime, tvTotalPeople, vCenter, vRule, vgGiftComboView,
          vgRoomGiftRedPacket, vgRoomLottery, viewNewuser, vsAvroomNobleWelcome);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message says which view was missing instead of showing a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so inflate and bind never hand a
    // partly filled binding to a caller. The fragment's view creation fails immediately when the
    // layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
