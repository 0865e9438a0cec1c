/*
 * Gives typed access to the views of the item_gift_combo layout: a root ConstraintLayout holding
 * an avatar, two image views, four text views, an animated background view and an inner
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id and either returns a binding that holds all ten views or throws an exception naming the first
 * id it could not find. Instances hold only view references.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.view.SVGAImageViewNotAutoClear;

public final class ItemGiftComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReceiverNick;

  @NonNull
  public final TextView tvReceiverNickTip;

  @NonNull
  public final SVGAImageViewNotAutoClear vBg;

  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * The constructor is private, so instances come only from bind after every child has been found
   * non-null.
   */
  private ItemGiftComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivFire, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftNum, @NonNull TextView tvNick, @NonNull TextView tvNumber,
      @NonNull TextView tvReceiverNick, @NonNull TextView tvReceiverNickTip,
      @NonNull SVGAImageViewNotAutoClear vBg, @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFire = ivFire;
    this.ivGift = ivGift;
    this.tvGiftNum = tvGiftNum;
    this.tvNick = tvNick;
    this.tvNumber = tvNumber;
    this.tvReceiverNick = tvReceiverNick;
    this.tvReceiverNickTip = tvReceiverNickTip;
    this.vBg = vBg;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // that container. The view is then added by hand only when attachToParent is true, so bind
    // always receives the inflated layout itself.
    View root = inflater.inflate(R.layout.item_gift_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftComboBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failed id.
    // Full success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver_nick;
      TextView tvReceiverNick = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNick == null) {
        break missingId;
      }

      id = R.id.tv_receiver_nick_tip;
      TextView tvReceiverNickTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNickTip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      SVGAImageViewNotAutoClear vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ItemGiftComboBinding((ConstraintLayout) rootView, ivAvatar, ivFire, ivGift,
          tvGiftNum, tvNick, tvNumber, tvReceiverNick, tvReceiverNickTip, vBg, vgContent);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
