/*
 * Holds direct references to the views of the KTV room fragment layout so callers can use them
 * without repeated lookups. An instance is built only through bind, which looks up each required
 * child by ID under a given root and throws a NullPointerException naming the first ID it cannot
 * find. inflate attaches the layout's views directly into a required parent and then binds that
 * parent. The included game-match block is wrapped in its own binding, while every other field is
 * the found view itself. All fields are final, so an instance never changes after bind returns.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.ktvroom.weight.KtvLyricView;
import com.bravatro.yuliao.avroom.room.ktvroom.weight.KtvOperateView;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.NewCarView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.room.widget.RoomLotteryView;

public final class FragmentRoomKtvBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent, because the layout's views
   * are attached into it and no separate root is kept.
   */
  @NonNull
  private final View rootView;

  /**
   * A nested binding for the included game-match layout, built from the child found under
   * find_person_play_root rather than that child view itself.
   */
  @NonNull
  public final LayoutGameMatchBinding findPersonPlayRoot;

  @NonNull
  public final AppCompatImageView ivMicroBg;

  @NonNull
  public final LinearLayout layoutAudience;

  @NonNull
  public final KtvLyricView layoutLyric;

  @NonNull
  public final KtvOperateView layoutOperate;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final NewCarView newCarView;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  @NonNull
  public final ImageView roomKtvDaCall;

  @NonNull
  public final RecyclerView rvAudienceMember;

  @NonNull
  public final TextView tvAudienceOnlineNum;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * A ViewStub only removes itself from the hierarchy when it is inflated, so this reference
   * serves to inflate the stub and is not the view that later replaces it.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * Private, so bind is the only way to create an instance, which means every field was found and
   * is non-null.
   */
  private FragmentRoomKtvBinding(@NonNull View rootView,
      @NonNull LayoutGameMatchBinding findPersonPlayRoot, @NonNull AppCompatImageView ivMicroBg,
      @NonNull LinearLayout layoutAudience, @NonNull KtvLyricView layoutLyric,
      @NonNull KtvOperateView layoutOperate, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull NewCarView newCarView,
      @NonNull RoomGiftRedPacketView roomGiftRedPacket, @NonNull ImageView roomKtvDaCall,
      @NonNull RecyclerView rvAudienceMember, @NonNull TextView tvAudienceOnlineNum,
      @NonNull GiftComboView vgGiftComboView, @NonNull RoomLotteryView vgRoomLottery,
      @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.findPersonPlayRoot = findPersonPlayRoot;
    this.ivMicroBg = ivMicroBg;
    this.layoutAudience = layoutAudience;
    this.layoutLyric = layoutLyric;
    this.layoutOperate = layoutOperate;
    this.messageView = messageView;
    this.microView = microView;
    this.newCarView = newCarView;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.roomKtvDaCall = roomKtvDaCall;
    this.rvAudienceMember = rvAudienceMember;
    this.tvAudienceOnlineNum = tvAudienceOnlineNum;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the two-argument inflate with a non-null parent always attaches the
   * views to it; bind then searches the parent, so getRoot returns the parent itself.
   */
  @NonNull
  public static FragmentRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // fast with the message "parent" instead of failing inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fragment_room_ktv, parent);
    return bind(parent);
  }

  /**
   * Looks up each required view with ViewBindings.findChildViewById in field order, and the first
   * failed lookup decides the reported ID; for example, if both layout_lyric and message_view are
   * absent, the error names layout_lyric.
   */
  @NonNull
  public static FragmentRoomKtvBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.find_person_play_root;
      View findPersonPlayRoot = ViewBindings.findChildViewById(rootView, id);
      if (findPersonPlayRoot == null) {
        break missingId;
      }
      // The include is bound here, before the later lookups, so anything
      // LayoutGameMatchBinding.bind throws surfaces before iv_micro_bg and the following IDs are
      // checked.
      LayoutGameMatchBinding binding_findPersonPlayRoot = LayoutGameMatchBinding.bind(findPersonPlayRoot);

      id = R.id.iv_micro_bg;
      AppCompatImageView ivMicroBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMicroBg == null) {
        break missingId;
      }

      id = R.id.layout_audience;
      LinearLayout layoutAudience = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudience == null) {
        break missingId;
      }

      id = R.id.layout_lyric;
      KtvLyricView layoutLyric = ViewBindings.findChildViewById(rootView, id);
      if (layoutLyric == null) {
        break missingId;
      }

      id = R.id.layout_operate;
      KtvOperateView layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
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

      id = R.id.room_gift_red_packet;
      RoomGiftRedPacketView roomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftRedPacket == null) {
        break missingId;
      }

      id = R.id.room_ktv_da_call;
      ImageView roomKtvDaCall = ViewBindings.findChildViewById(rootView, id);
      if (roomKtvDaCall == null) {
        break missingId;
      }

      id = R.id.rv_audience_member;
      RecyclerView rvAudienceMember = ViewBindings.findChildViewById(rootView, id);
      if (rvAudienceMember == null) {
        break missingId;
      }

      id = R.id.tv_audience_online_num;
      TextView tvAudienceOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceOnlineNum == null) {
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

      // The stub is found only while it is still in the hierarchy; binding the same root again
      // after the stub has been inflated reports this ID as missing.
      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new instance is null.
      return new FragmentRoomKtvBinding(rootView, binding_findPersonPlayRoot, ivMicroBg,
          layoutAudience, layoutLyric, layoutOperate, messageView, microView, newCarView,
          roomGiftRedPacket, roomKtvDaCall, rvAudienceMember, tvAudienceOnlineNum, vgGiftComboView,
          vgRoomLottery, vsAvroomNobleWelcome);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
