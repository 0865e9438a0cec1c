/*
 * Binds the order game room layout into a parent the caller supplies. Inflate adds the layout's
 * content to that parent, and bind then resolves fourteen required children inside it. Besides the
 * microphone, message, gift combo, timer and income views, it holds ivClose, ivCloseMessageView
 * and the rlMessageView container. Every field is final and set once at construction, so binding
 * again produces a new object rather than updating this one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.view.OrderIncomeView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.RefView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class FragmentRoomOrderGameBinding implements ViewBinding {
  /**
   * This is the caller's parent container, so getRoot returns a view this binding did not create
   * and does not own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout boxMicReference;

  /**
   * Typed as a plain View, so any widget carrying iv_close satisfies both the lookup and the cast,
   * but callers get only View methods on it.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivCloseMessageView;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final OrderIncomeView orderIncomeView;

  @NonNull
  public final RefView refMic1;

  @NonNull
  public final RefView refMic2;

  @NonNull
  public final ConstraintLayout rlMessageView;

  @NonNull
  public final ShapeTextView tvDetail;

  @NonNull
  public final DMTextView tvTime;

  @NonNull
  public final ImageView vOrderClose;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  private FragmentRoomOrderGameBinding(@NonNull View rootView,
      @NonNull ConstraintLayout boxMicReference, @NonNull View ivClose,
      @NonNull ImageView ivCloseMessageView, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull OrderIncomeView orderIncomeView,
      @NonNull RefView refMic1, @NonNull RefView refMic2, @NonNull ConstraintLayout rlMessageView,
      @NonNull ShapeTextView tvDetail, @NonNull DMTextView tvTime, @NonNull ImageView vOrderClose,
      @NonNull GiftComboView vgGiftComboView, @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.boxMicReference = boxMicReference;
    this.ivClose = ivClose;
    this.ivCloseMessageView = ivCloseMessageView;
    this.messageView = messageView;
    this.microView = microView;
    this.orderIncomeView = orderIncomeView;
    this.refMic1 = refMic1;
    this.refMic2 = refMic2;
    this.rlMessageView = rlMessageView;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.vOrderClose = vOrderClose;
    this.vgGiftComboView = vgGiftComboView;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload that inflates without attaching; the content always needs an existing
   * parent.
   */
  @NonNull
  public static FragmentRoomOrderGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a named exception before any inflation, since a null parent would otherwise be
    // handed to LayoutInflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches directly to parent; the returned view is discarded and parent is what gets bound.
    inflater.inflate(R.layout.fragment_room_order_game, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomOrderGameBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id set to that child's ID; the return runs only when
    // all fourteen lookups succeed.
    missingId: {
      id = R.id.box_mic_reference;
      ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, id);
      if (boxMicReference == null) {
        break missingId;
      }

      id = R.id.iv_close;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // IDs must match the layout exactly, including the mixed case of iv_closeMessageView and,
      // below, rl_messageView.
      id = R.id.iv_closeMessageView;
      ImageView ivCloseMessageView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMessageView == null) {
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

      id = R.id.rl_messageView;
      ConstraintLayout rlMessageView = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageView == null) {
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

      // The stub must be present under this ID when bind runs, or binding fails at this final
      // step.
      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Values of the same type,
      // such as the two RefViews or the ImageViews, would otherwise be swapped without any error.
      return new FragmentRoomOrderGameBinding(rootView, boxMicReference, ivClose, ivCloseMessageView,
          messageView, microView, orderIncomeView, refMic1, refMic2, rlMessageView, tvDetail, tvTime,
          vOrderClose, vgGiftComboView, vsAvroomNobleWelcome);
    }
    // Resolves the failed numeric ID to its resource name for the message; getResourceName itself
    // throws if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
