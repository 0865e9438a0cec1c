/*
 * Binds the blind-date room screen's layout to typed view references so callers can reach each
 * widget by field, not by repeated lookups. The layout is added straight into a caller-supplied
 * parent by inflate, and bind then resolves every required child by ID into the fields. Two of the
 * entries are nested layouts and are wrapped in their own binding objects. If any one ID cannot be
 * found, binding fails at once with a NullPointerException that names the missing resource, so a
 * half-filled binding can never exist.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.blind_date.BlindDateSpeedView;
import com.bravatro.yuliao.avroom.blind_date.BlindDateView;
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

/**
 * Holds one final reference per required view. Every field is set once in the constructor and is
 * non-null for the life of the object.
 */
public final class FragmentRoomBlinddateBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, not a view created from the
   * layout, because the layout's children are attached directly to that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BlindDateSpeedView blindDateSpeedView;

  @NonNull
  public final BlindDateView blindDateView;

  @NonNull
  public final ChatPopLayout chatPop;

  /**
   * A wrapper around the nested layout found under this ID. Its own widgets are reached through
   * this object, not from this class.
   */
  @NonNull
  public final LayoutHitMonsterIconBinding idLayoutHitMonsterIcon;

  @NonNull
  public final ViewMiyouEntranceBinding idViewMiyouEntrance;

  @NonNull
  public final TextView ivDateRoomBtnPush;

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

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * Points at the stub itself. After the stub is inflated it leaves the hierarchy, so this
   * reference does not give the views that replace it.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentRoomBlinddateBinding(@NonNull View rootView,
      @NonNull BlindDateSpeedView blindDateSpeedView, @NonNull BlindDateView blindDateView,
      @NonNull ChatPopLayout chatPop, @NonNull LayoutHitMonsterIconBinding idLayoutHitMonsterIcon,
      @NonNull ViewMiyouEntranceBinding idViewMiyouEntrance, @NonNull TextView ivDateRoomBtnPush,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull MoveLinearLayout mlBtnlist,
      @NonNull NewCarView newCarView, @NonNull LikeIosRoomBanner roomBanner,
      @NonNull RoomGiftRedPacketView roomGiftRedPacket, @NonNull RecyclerView rvQuickMessage,
      @NonNull GiftComboView vgGiftComboView, @NonNull RoomLotteryView vgRoomLottery,
      @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.blindDateSpeedView = blindDateSpeedView;
    this.blindDateView = blindDateView;
    this.chatPop = chatPop;
    this.idLayoutHitMonsterIcon = idLayoutHitMonsterIcon;
    this.idViewMiyouEntrance = idViewMiyouEntrance;
    this.ivDateRoomBtnPush = ivDateRoomBtnPush;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.microView = microView;
    this.mlBtnlist = mlBtnlist;
    this.newCarView = newCarView;
    this.roomBanner = roomBanner;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.rvQuickMessage = rvQuickMessage;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  /**
   * Returns the container that holds the layout's children, which is the same parent the caller
   * gave to inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the layout's children to parent and returns a binding whose root is that parent. There is
   * no overload without a parent, because the children have to be attached somewhere.
   */
  @NonNull
  public static FragmentRoomBlinddateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails fast with a clear
    // message instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent, so the children become part
    // of parent rather than a separate subtree.
    inflater.inflate(R.layout.fragment_room_blinddate, parent);
    // Binds against parent, because the layout's views now live directly beneath it.
    return bind(parent);
  }

  /**
   * Finds each required child under rootView in a fixed order, and the first absent ID ends the
   * search. For example, if chat_pop is missing, id still holds R.id.chat_pop when control leaves
   * the block, and the exception message ends with that ID's resource name.
   */
  @NonNull
  public static FragmentRoomBlinddateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the last attempted lookup is still available
    // for the error message after a break.
    int id;
    // Every failed lookup breaks out of this block. Only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.blindDateSpeedView;
      BlindDateSpeedView blindDateSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (blindDateSpeedView == null) {
        break missingId;
      }

      id = R.id.blindDateView;
      BlindDateView blindDateView = ViewBindings.findChildViewById(rootView, id);
      if (blindDateView == null) {
        break missingId;
      }

      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.id_layout_hit_monster_icon;
      View idLayoutHitMonsterIcon = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutHitMonsterIcon == null) {
        break missingId;
      }
      // Binding the nested layout can throw on its own if one of that layout's required children
      // is missing, so the error may name an ID from the nested layout.
      LayoutHitMonsterIconBinding binding_idLayoutHitMonsterIcon = LayoutHitMonsterIconBinding.bind(idLayoutHitMonsterIcon);

      id = R.id.id_view_miyou_entrance;
      View idViewMiyouEntrance = ViewBindings.findChildViewById(rootView, id);
      if (idViewMiyouEntrance == null) {
        break missingId;
      }
      ViewMiyouEntranceBinding binding_idViewMiyouEntrance = ViewMiyouEntranceBinding.bind(idViewMiyouEntrance);

      id = R.id.iv_date_room_btn_push;
      TextView ivDateRoomBtnPush = ViewBindings.findChildViewById(rootView, id);
      if (ivDateRoomBtnPush == null) {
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

      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new FragmentRoomBlinddateBinding(rootView, blindDateSpeedView, blindDateView, chatPop,
          binding_idLayoutHitMonsterIcon, binding_idViewMiyouEntrance, ivDateRoomBtnPush,
          llBtnList, messageView, microView, mlBtnlist, newCarView, roomBanner, roomGiftRedPacket,
          rvQuickMessage, vgGiftComboView, vgRoomLottery, vsAvroomNobleWelcome);
    }
    // Turns the numeric ID into its readable resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
