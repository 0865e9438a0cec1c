/*
 * Binds the order chat room layout into a parent the caller supplies. Inflate adds the layout's
 * content directly into that parent, and the binding then treats the parent as its root and finds
 * sixteen required children inside it. The fields cover the microphone area, the message and
 * quick-message lists, gift combo, lottery, timer and close controls, plus a ViewStub that is left
 * unexpanded. Because the root is the caller's own container, it is typed as a plain View, and
 * getRoot returns a view this class did not create.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.view.OrderIncomeView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.NewCarView;
import com.bravatro.yuliao.avroom.widget.RefView;
import com.bravatro.yuliao.room.widget.RoomLotteryView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class FragmentRoomOrderChatBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind, never a view this class
   * inflated as a standalone root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout boxMicReference;

  @NonNull
  public final ImageView ivBgMicro;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final NewCarView newCarView;

  @NonNull
  public final OrderIncomeView orderIncomeView;

  @NonNull
  public final RefView refMic1;

  @NonNull
  public final RefView refMic2;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final ShapeTextView tvDetail;

  @NonNull
  public final DMTextView tvTime;

  @NonNull
  public final ImageView vOrderClose;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final FrameLayout vgMicroView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * The stub is left unexpanded. A ViewStub removes itself from the hierarchy when inflated, so
   * after that this field no longer refers to a view in the tree.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  private FragmentRoomOrderChatBinding(@NonNull View rootView,
      @NonNull ConstraintLayout boxMicReference, @NonNull ImageView ivBgMicro,
      @NonNull MessageView messageView, @NonNull MicroView microView,
      @NonNull NewCarView newCarView, @NonNull OrderIncomeView orderIncomeView,
      @NonNull RefView refMic1, @NonNull RefView refMic2, @NonNull RecyclerView rvQuickMessage,
      @NonNull ShapeTextView tvDetail, @NonNull DMTextView tvTime, @NonNull ImageView vOrderClose,
      @NonNull GiftComboView vgGiftComboView, @NonNull FrameLayout vgMicroView,
      @NonNull RoomLotteryView vgRoomLottery, @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.boxMicReference = boxMicReference;
    this.ivBgMicro = ivBgMicro;
    this.messageView = messageView;
    this.microView = microView;
    this.newCarView = newCarView;
    this.orderIncomeView = orderIncomeView;
    this.refMic1 = refMic1;
    this.refMic2 = refMic2;
    this.rvQuickMessage = rvQuickMessage;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.vOrderClose = vOrderClose;
    this.vgGiftComboView = vgGiftComboView;
    this.vgMicroView = vgMicroView;
    this.vgRoomLottery = vgRoomLottery;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this form exists because the content needs a parent to live in; there is no overload that
   * inflates without attaching.
   */
  @NonNull
  public static FragmentRoomOrderChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails with a named exception
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views become children of parent. The
    // inflate return value is ignored, and parent is what gets bound.
    inflater.inflate(R.layout.fragment_room_order_chat, parent);
    // Binding the parent means every lookup below searches the whole caller container, including
    // any views it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomOrderChatBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so after a break it still names the first missing
    // child.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing ID is reported
    // even when several are absent.
    missingId: {
      id = R.id.box_mic_reference;
      ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, id);
      if (boxMicReference == null) {
        break missingId;
      }

      id = R.id.iv_bg_micro;
      ImageView ivBgMicro = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMicro == null) {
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

      id = R.id.order_income_view;
      OrderIncomeView orderIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (orderIncomeView == null) {
        break missingId;
      }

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

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      ShapeTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DMTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_order_close;
      ImageView vOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (vOrderClose == null) {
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

      id = R.id.vg_room_lottery;
      RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomLottery == null) {
        break missingId;
      }

      // The stub must still be in the hierarchy under this ID when bind runs, or binding fails on
      // this last lookup.
      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // rootView is passed through without a cast, matching the View-typed root field, so any view
      // type can serve as the root here.
      return new FragmentRoomOrderChatBinding(rootView, boxMicReference, ivBgMicro, messageView,
          microView, newCarView, orderIncomeView, refMic1, refMic2, rvQuickMessage, tvDetail, tvTime,
          vOrderClose, vgGiftComboView, vgMicroView, vgRoomLottery, vsAvroomNobleWelcome);
    }
    // This is reached only through a break. The message carries the resource name of id; for
    // example, it names tv_time when that is the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
