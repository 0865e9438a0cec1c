/*
 * Binds one gift-history row from item_room_gift_history and exposes its avatar, gift image, gift
 * name and number, sender and receiver nicknames, receiver hint and time views. inflate builds the
 * row from the layout and hands it to bind, which looks up all eight views under the
 * ConstraintLayout root in a fixed order. Either every field comes back filled, or construction
 * stops with an exception naming the first view that could not be found, so a binding never holds
 * a null field.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemRoomGiftHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvReceiverHint;

  @NonNull
  public final TextView tvReceiverNick;

  @NonNull
  public final TextView tvSenderNick;

  @NonNull
  public final TextView tvTime;

  private ItemRoomGiftHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGift, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNumber, @NonNull TextView tvReceiverHint,
      @NonNull TextView tvReceiverNick, @NonNull TextView tvSenderNick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftNumber = tvGiftNumber;
    this.tvReceiverHint = tvReceiverHint;
    this.tvReceiverNick = tvReceiverNick;
    this.tvSenderNick = tvSenderNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so it gets no layout params from a container until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported;
    // for example, iv_avatar is named before tv_time.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver_hint;
      TextView tvReceiverHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverHint == null) {
        break missingId;
      }

      id = R.id.tv_receiver_nick;
      TextView tvReceiverNick = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNick == null) {
        break missingId;
      }

      id = R.id.tv_sender_nick;
      TextView tvSenderNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRoomGiftHistoryBinding((ConstraintLayout) rootView, ivAvatar, ivGift,
          tvGiftName, tvGiftNumber, tvReceiverHint, tvReceiverNick, tvSenderNick, tvTime);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the exception
    // message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
