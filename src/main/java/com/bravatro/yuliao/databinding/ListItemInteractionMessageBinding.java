/*
 * Binds the list_item_interaction_message layout, whose root is a ConstraintLayout, to sixteen
 * child views. These are four ImageView and DMTextView pairs numbered 1 to 4, plus eight other
 * views including a nested ConstraintLayout. inflate produces the tree and calls bind, which
 * checks every id in turn and throws a NullPointerException naming the first one absent. Callers
 * reach the views through the public final fields after either entry point; no other state is
 * kept.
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
import com.bravatro.yuliao.ui.widget.DMTextView;

/**
 * Instances exist only through bind, so all sixteen view references are checked before use.
 */
public final class ListItemInteractionMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInteraction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorderAvatar;

  /**
   * The four ivGift fields pair by number with the four ivGiftNum fields below. Each is a separate
   * lookup, so a layout missing any one of the eight makes bind throw.
   */
  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final ImageView ivGift4;

  /**
   * ivGiftNum1 to ivGiftNum4 are DMTextView instances, typed by their lookup in bind.
   */
  @NonNull
  public final DMTextView ivGiftNum1;

  @NonNull
  public final DMTextView ivGiftNum2;

  @NonNull
  public final DMTextView ivGiftNum3;

  @NonNull
  public final DMTextView ivGiftNum4;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  /**
   * vgContent is a ConstraintLayout found by id under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * Arguments arrive in the order bind looked them up; swapping two same-typed parameters would
   * compile but bind the wrong views.
   */
  private ListItemInteractionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnInteraction, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorderAvatar, @NonNull ImageView ivGift1, @NonNull ImageView ivGift2,
      @NonNull ImageView ivGift3, @NonNull ImageView ivGift4, @NonNull DMTextView ivGiftNum1,
      @NonNull DMTextView ivGiftNum2, @NonNull DMTextView ivGiftNum3, @NonNull DMTextView ivGiftNum4,
      @NonNull ImageView ivPic, @NonNull TextView tvContent, @NonNull TextView tvNick,
      @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.btnInteraction = btnInteraction;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBorderAvatar = ivBorderAvatar;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGift4 = ivGift4;
    this.ivGiftNum1 = ivGiftNum1;
    this.ivGiftNum2 = ivGiftNum2;
    this.ivGiftNum3 = ivGiftNum3;
    this.ivGiftNum4 = ivGiftNum4;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root view passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ListItemInteractionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the add below is the only attach; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_interaction_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInteractionMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Sixteen lookups run in the constructor's order; the first null exits the block with id
    // naming that view, skipping the return.
    missingId: {
      id = R.id.btn_interaction;
      ImageView btnInteraction = ViewBindings.findChildViewById(rootView, id);
      if (btnInteraction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_border_avatar;
      ImageView ivBorderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderAvatar == null) {
        break missingId;
      }

      // The gift images are checked 1 to 4 and then their counts 1 to 4. If an image and its count
      // are both missing, the error names the image.
      id = R.id.iv_gift_1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.iv_gift_4;
      ImageView ivGift4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift4 == null) {
        break missingId;
      }

      id = R.id.iv_gift_num_1;
      DMTextView ivGiftNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_num_2;
      DMTextView ivGiftNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_num_3;
      DMTextView ivGiftNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum3 == null) {
        break missingId;
      }

      id = R.id.iv_gift_num_4;
      DMTextView ivGiftNum4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum4 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new ListItemInteractionMessageBinding((ConstraintLayout) rootView, btnInteraction,
          ivAvatar, ivBg, ivBorderAvatar, ivGift1, ivGift2, ivGift3, ivGift4, ivGiftNum1,
          ivGiftNum2, ivGiftNum3, ivGiftNum4, ivPic, tvContent, tvNick, vgContent);
    }
    // id still holds the failed lookup, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
