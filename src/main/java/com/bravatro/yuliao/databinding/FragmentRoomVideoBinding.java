/*
 * Holds typed references to every view with an id in the room video layout, so callers can reach
 * them without doing their own lookups. A binding comes from one of two places. inflate inflates
 * the layout straight into a given parent and then binds that parent. bind works on a root that
 * already holds the views. bind resolves each required id in a fixed order and stops at the first
 * one that is missing, throwing with that id's resource name. The constructor runs only when all
 * twenty-five views are found, so a built binding never holds a null field.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.videochatroom.MsgAnimLayout;
import com.bravatro.yuliao.avroom.room.videochatroom.VideoRoomStateView;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.room.widget.RoomLotteryView;

/**
 * Immutable once built: every field is final and is set only by the private constructor, which
 * bind reaches only after every lookup has succeeded.
 */
public final class FragmentRoomVideoBinding implements ViewBinding {
  /**
   * The view the lookups ran against. After inflate this is the caller's parent, not a new child,
   * because the layout's views are added into it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A ConstraintLayout Group draws nothing itself; it passes visibility and elevation changes on
   * to the views it references.
   */
  @NonNull
  public final Group groupManage;

  @NonNull
  public final ImageView ivCloseMessageView;

  @NonNull
  public final ImageView ivPlayHouse;

  @NonNull
  public final ImageView ivVideoManage;

  @NonNull
  public final ImageView ivVideoingAvatar;

  @NonNull
  public final LinearLayout llVideoingContent;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final MsgAnimLayout msgAminLayout;

  @NonNull
  public final ProgressBar pbVideoLoading;

  @NonNull
  public final ConstraintLayout rlMessageView;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  @NonNull
  public final TextView tvGiftRecord;

  @NonNull
  public final TextView tvRoomDes;

  @NonNull
  public final TextView tvRoomMusic;

  @NonNull
  public final TextView tvVideoManage;

  @NonNull
  public final TextView tvVideoingName;

  @NonNull
  public final TextView tvVideoingPosition;

  @NonNull
  public final ImageView vQuickSendGift;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final VideoRoomStateView videoRoomStateView;

  /**
   * Holds the stub itself. Once the stub is inflated it leaves the hierarchy, so this reference no
   * longer points at what is on screen; callers need the view that the stub's inflate returns.
   */
  @NonNull
  public final ViewStub vsPk;

  /**
   * Only bind calls this, after every argument has been found, so it does no checks and just
   * stores the references.
   */
  private FragmentRoomVideoBinding(@NonNull View rootView, @NonNull ConstraintLayout clTop,
      @NonNull Group groupManage, @NonNull ImageView ivCloseMessageView,
      @NonNull ImageView ivPlayHouse, @NonNull ImageView ivVideoManage,
      @NonNull ImageView ivVideoingAvatar, @NonNull LinearLayout llVideoingContent,
      @NonNull MessageView messageView, @NonNull MicroView microView,
      @NonNull MsgAnimLayout msgAminLayout, @NonNull ProgressBar pbVideoLoading,
      @NonNull ConstraintLayout rlMessageView, @NonNull RoomGiftRedPacketView roomGiftRedPacket,
      @NonNull TextView tvGiftRecord, @NonNull TextView tvRoomDes, @NonNull TextView tvRoomMusic,
      @NonNull TextView tvVideoManage, @NonNull TextView tvVideoingName,
      @NonNull TextView tvVideoingPosition, @NonNull ImageView vQuickSendGift,
      @NonNull GiftComboView vgGiftComboView, @NonNull RoomLotteryView vgRoomLottery,
      @NonNull FrameLayout videoContainer, @NonNull VideoRoomStateView videoRoomStateView,
      @NonNull ViewStub vsPk) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.groupManage = groupManage;
    this.ivCloseMessageView = ivCloseMessageView;
    this.ivPlayHouse = ivPlayHouse;
    this.ivVideoManage = ivVideoManage;
    this.ivVideoingAvatar = ivVideoingAvatar;
    this.llVideoingContent = llVideoingContent;
    this.messageView = messageView;
    this.microView = microView;
    this.msgAminLayout = msgAminLayout;
    this.pbVideoLoading = pbVideoLoading;
    this.rlMessageView = rlMessageView;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.tvGiftRecord = tvGiftRecord;
    this.tvRoomDes = tvRoomDes;
    this.tvRoomMusic = tvRoomMusic;
    this.tvVideoManage = tvVideoManage;
    this.tvVideoingName = tvVideoingName;
    this.tvVideoingPosition = tvVideoingPosition;
    this.vQuickSendGift = vQuickSendGift;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.videoContainer = videoContainer;
    this.videoRoomStateView = videoRoomStateView;
    this.vsPk = vsPk;
  }

  /**
   * Returns the view bind was given, which after inflate is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToRoot choice: the layout is always attached to parent. parent must
   * therefore be non-null, and it becomes the binding's root.
   */
  @NonNull
  public static FragmentRoomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this explicit check fails before
    // any inflation, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored. With a parent given, the layout's views are added under parent,
    // which is where the lookups below search.
    inflater.inflate(R.layout.fragment_room_video, parent);
    // Binding parent means the id lookups search everything under it, including any views parent
    // already held before this call.
    return bind(parent);
  }

  /**
   * Builds the binding from a root that already contains the layout's views. Each lookup searches
   * the views below rootView, never rootView itself.
   */
  @NonNull
  public static FragmentRoomVideoBinding bind(@NonNull View rootView) {
    // Set to each id just before it is looked up, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump straight to the error
    // path. Because lookups run in a fixed order, only the first missing view is reported when
    // several are absent: cl_top before group_manage, and so on.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.group_manage;
      Group groupManage = ViewBindings.findChildViewById(rootView, id);
      if (groupManage == null) {
        break missingId;
      }

      id = R.id.iv_closeMessageView;
      ImageView ivCloseMessageView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMessageView == null) {
        break missingId;
      }

      id = R.id.iv_play_house;
      ImageView ivPlayHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayHouse == null) {
        break missingId;
      }

      id = R.id.iv_video_manage;
      ImageView ivVideoManage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoManage == null) {
        break missingId;
      }

      id = R.id.iv_videoing_avatar;
      ImageView ivVideoingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoingAvatar == null) {
        break missingId;
      }

      id = R.id.ll_videoing_content;
      LinearLayout llVideoingContent = ViewBindings.findChildViewById(rootView, id);
      if (llVideoingContent == null) {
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

      id = R.id.msg_amin_layout;
      MsgAnimLayout msgAminLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgAminLayout == null) {
        break missingId;
      }

      id = R.id.pb_video_loading;
      ProgressBar pbVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoLoading == null) {
        break missingId;
      }

      id = R.id.rl_messageView;
      ConstraintLayout rlMessageView = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageView == null) {
        break missingId;
      }

      id = R.id.room_gift_red_packet;
      RoomGiftRedPacketView roomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_gift_record;
      TextView tvGiftRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRecord == null) {
        break missingId;
      }

      id = R.id.tv_room_des;
      TextView tvRoomDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDes == null) {
        break missingId;
      }

      id = R.id.tv_room_music;
      TextView tvRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMusic == null) {
        break missingId;
      }

      id = R.id.tv_video_manage;
      TextView tvVideoManage = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoManage == null) {
        break missingId;
      }

      id = R.id.tv_videoing_name;
      TextView tvVideoingName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoingName == null) {
        break missingId;
      }

      id = R.id.tv_videoing_position;
      TextView tvVideoingPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoingPosition == null) {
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

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoRoomStateView;
      VideoRoomStateView videoRoomStateView = ViewBindings.findChildViewById(rootView, id);
      if (videoRoomStateView == null) {
        break missingId;
      }

      // Once the stub has been inflated it is no longer in the tree, so binding such a root can
      // stop here with the error below.
      id = R.id.vs_pk;
      ViewStub vsPk = ViewBindings.findChildViewById(rootView, id);
      if (vsPk == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentRoomVideoBinding(rootView, clTop, groupManage, ivCloseMessageView,
          ivPlayHouse, ivVideoManage, ivVideoingAvatar, llVideoingContent, messageView, microView,
          msgAminLayout, pbVideoLoading, rlMessageView, roomGiftRedPacket, tvGiftRecord, tvRoomDes,
          tvRoomMusic, tvVideoManage, tvVideoingName, tvVideoingPosition, vQuickSendGift,
          vgGiftComboView, vgRoomLottery, videoContainer, videoRoomStateView, vsPk);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
