/*
 * Gives typed access to the views of the fragment_room_auction layout: a merge layout with 20 id
 * views (5 TextViews, 4 FrameLayouts, 3 ImageViews, 1 AnimEffectView and others). inflate puts it
 * into its parent and binds the parent; bind looks up each child by id and builds the binding only
 * when all are found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.auction.room.view.AuctionBidValView;
import com.bravatro.auction.room.view.AuctionBtnController;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so one
 * binding keeps the same view references for its whole life; views inflated again need a new
 * binding from bind or inflate.
 */
public final class FragmentRoomAuctionBinding implements ViewBinding {
  /**
   * For this merge layout, rootView is whatever view was handed to bind, which after inflate is
   * the caller's parent, not a view the layout itself declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnimEffectView animAuctionTran;

  @NonNull
  public final AuctionBidValView auctionBidVal;

  @NonNull
  public final AuctionBtnController auctionBtnController;

  @NonNull
  public final ChatPopLayout chatPop;

  @NonNull
  public final ImageView ivAuctionAvatar1;

  @NonNull
  public final ImageView ivAuctionAvatar2;

  @NonNull
  public final ImageView ivAuctionAvatar3;

  @NonNull
  public final FrameLayout layoutAuctionGift;

  @NonNull
  public final FrameLayout layoutAuctionRank;

  /**
   * Stored as a TextView, so only TextView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView layoutBiddersNum;

  @NonNull
  public final FrameLayout layoutMyPrice;

  @NonNull
  public final FrameLayout layoutSignup;

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  /**
   * The binding only hands over the reference; a RecyclerView lays out no items until the caller
   * gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvAuctionGift;

  @NonNull
  public final TextView tvBiddersNum;

  @NonNull
  public final TextView tvMyPrice;

  @NonNull
  public final TextView tvSignupNum;

  @NonNull
  public final TextView tvSignupTitle;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying v_auction_rule.
   */
  @NonNull
  public final View vAuctionRule;

  private FragmentRoomAuctionBinding(@NonNull View rootView,
      @NonNull AnimEffectView animAuctionTran, @NonNull AuctionBidValView auctionBidVal,
      @NonNull AuctionBtnController auctionBtnController, @NonNull ChatPopLayout chatPop,
      @NonNull ImageView ivAuctionAvatar1, @NonNull ImageView ivAuctionAvatar2,
      @NonNull ImageView ivAuctionAvatar3, @NonNull FrameLayout layoutAuctionGift,
      @NonNull FrameLayout layoutAuctionRank, @NonNull TextView layoutBiddersNum,
      @NonNull FrameLayout layoutMyPrice, @NonNull FrameLayout layoutSignup,
      @NonNull LikeIosRoomBanner roomBanner, @NonNull RoomGiftRedPacketView roomGiftRedPacket,
      @NonNull RecyclerView rvAuctionGift, @NonNull TextView tvBiddersNum,
      @NonNull TextView tvMyPrice, @NonNull TextView tvSignupNum, @NonNull TextView tvSignupTitle,
      @NonNull View vAuctionRule) {
    // No null checks happen here: bind confirms each argument before it calls, and that check is
    // what backs the NonNull marks on these fields.
    this.rootView = rootView;
    this.animAuctionTran = animAuctionTran;
    this.auctionBidVal = auctionBidVal;
    this.auctionBtnController = auctionBtnController;
    this.chatPop = chatPop;
    this.ivAuctionAvatar1 = ivAuctionAvatar1;
    this.ivAuctionAvatar2 = ivAuctionAvatar2;
    this.ivAuctionAvatar3 = ivAuctionAvatar3;
    this.layoutAuctionGift = layoutAuctionGift;
    this.layoutAuctionRank = layoutAuctionRank;
    this.layoutBiddersNum = layoutBiddersNum;
    this.layoutMyPrice = layoutMyPrice;
    this.layoutSignup = layoutSignup;
    this.roomBanner = roomBanner;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.rvAuctionGift = rvAuctionGift;
    this.tvBiddersNum = tvBiddersNum;
    this.tvMyPrice = tvMyPrice;
    this.tvSignupNum = tvSignupNum;
    this.tvSignupTitle = tvSignupTitle;
    this.vAuctionRule = vAuctionRule;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent or the bound view itself, so it belongs to the caller's hierarchy rather
    // than being a separate unit holding only the auction views.
    return rootView;
  }

  /**
   * The layout is a merge: it is always inflated into parent, which becomes the binding's root and
   * the view its lookups search.
   */
  @NonNull
  public static FragmentRoomAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not enforced at runtime, so this check turns a null parent into an immediate
    // NullPointerException with message "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches, so the merge's children become
    // direct children of parent and the returned view is ignored; calling inflate twice on one
    // parent adds a second copy of every child.
    inflater.inflate(R.layout.fragment_room_auction, parent);
    // bind walks the parent's children in order, so a view with one of these ids that was already
    // in parent can be bound instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomAuctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the failing view;
    // lookups run in field order and the first miss wins, e.g. with chat_pop (4th) and tv_my_price
    // (17th) both absent, the error names chat_pop.
    missingId: {
      id = R.id.anim_auction_tran;
      // findChildViewById searches below rootView at any depth but not rootView itself; its result
      // is cast to the declared type on assignment, so a view with this id but another class
      // throws ClassCastException instead of the missing-view error.
      AnimEffectView animAuctionTran = ViewBindings.findChildViewById(rootView, id);
      if (animAuctionTran == null) {
        break missingId;
      }

      id = R.id.auction_bid_val;
      AuctionBidValView auctionBidVal = ViewBindings.findChildViewById(rootView, id);
      if (auctionBidVal == null) {
        break missingId;
      }

      id = R.id.auction_btn_controller;
      AuctionBtnController auctionBtnController = ViewBindings.findChildViewById(rootView, id);
      if (auctionBtnController == null) {
        break missingId;
      }

      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.iv_auction_avatar1;
      ImageView ivAuctionAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_auction_avatar2;
      ImageView ivAuctionAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_auction_avatar3;
      ImageView ivAuctionAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionAvatar3 == null) {
        break missingId;
      }

      id = R.id.layout_auction_gift;
      FrameLayout layoutAuctionGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuctionGift == null) {
        break missingId;
      }

      id = R.id.layout_auction_rank;
      FrameLayout layoutAuctionRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuctionRank == null) {
        break missingId;
      }

      id = R.id.layout_bidders_num;
      TextView layoutBiddersNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutBiddersNum == null) {
        break missingId;
      }

      id = R.id.layout_my_price;
      FrameLayout layoutMyPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPrice == null) {
        break missingId;
      }

      id = R.id.layout_signup;
      FrameLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.room_banner;
      LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBanner == null) {
        break missingId;
      }

      id = R.id.room_gift_red_packet;
      RoomGiftRedPacketView roomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftRedPacket == null) {
        break missingId;
      }

      // Any RecyclerView subclass under rv_auction_gift passes; a view of another class fails the
      // cast here.
      id = R.id.rv_auction_gift;
      RecyclerView rvAuctionGift = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionGift == null) {
        break missingId;
      }

      id = R.id.tv_bidders_num;
      TextView tvBiddersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddersNum == null) {
        break missingId;
      }

      id = R.id.tv_my_price;
      TextView tvMyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrice == null) {
        break missingId;
      }

      id = R.id.tv_signup_num;
      TextView tvSignupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupNum == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      TextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      id = R.id.v_auction_rule;
      View vAuctionRule = ViewBindings.findChildViewById(rootView, id);
      if (vAuctionRule == null) {
        break missingId;
      }

      // Reached only after all 20 lookups returned non-null; rootView goes in as given, with no
      // cast, because a merge layout gives it no type of its own.
      return new FragmentRoomAuctionBinding(rootView, animAuctionTran, auctionBidVal,
          auctionBtnController, chatPop, ivAuctionAvatar1, ivAuctionAvatar2, ivAuctionAvatar3,
          layoutAuctionGift, layoutAuctionRank, layoutBiddersNum, layoutMyPrice, layoutSignup,
          roomBanner, roomGiftRedPacket, rvAuctionGift, tvBiddersNum, tvMyPrice, tvSignupNum,
          tvSignupTitle, vAuctionRule);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message points at
    // the exact layout id, e.g. ending in id/chat_pop.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so callers that catch by type must catch that;
    // bind never checks which layout the views came from, only that each id is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
