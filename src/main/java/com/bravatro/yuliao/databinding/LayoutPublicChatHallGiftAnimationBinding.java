/*
 * View binding for layout_public_chat_hall_gift_animation. It holds the RelativeLayout root, two
 * CircleImageView avatars, the gift image, two text views and an AnimEffectView. inflate builds
 * the layout without attaching, adds it to parent when attachToParent is true, and hands it to
 * bind. bind finds the children by id in a fixed order and fails on the first one that is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class LayoutPublicChatHallGiftAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView benefactorAvatar;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final TextView giveText;

  @NonNull
  public final CircleImageView receiverAvatar;

  /**
   * Same object as rootView; bind assigns the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlGiftAnimation;

  @NonNull
  public final AnimEffectView svgaGiftAnimationBackground;

  private LayoutPublicChatHallGiftAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView benefactorAvatar, @NonNull ImageView giftImg,
      @NonNull TextView giftNumber, @NonNull TextView giveText,
      @NonNull CircleImageView receiverAvatar, @NonNull RelativeLayout rlGiftAnimation,
      @NonNull AnimEffectView svgaGiftAnimationBackground) {
    this.rootView = rootView;
    this.benefactorAvatar = benefactorAvatar;
    this.giftImg = giftImg;
    this.giftNumber = giftNumber;
    this.giveText = giveText;
    this.receiverAvatar = receiverAvatar;
    this.rlGiftAnimation = rlGiftAnimation;
    this.svgaGiftAnimationBackground = svgaGiftAnimationBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicChatHallGiftAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicChatHallGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_public_chat_hall_gift_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicChatHallGiftAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each records its id first, so the exception names only the
    // first missing view. For example, if gift_number and give_text are both absent, only
    // gift_number is reported.
    missingId: {
      id = R.id.benefactor_avatar;
      CircleImageView benefactorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (benefactorAvatar == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_number;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.give_text;
      TextView giveText = ViewBindings.findChildViewById(rootView, id);
      if (giveText == null) {
        break missingId;
      }

      id = R.id.receiver_avatar;
      CircleImageView receiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatar == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so id still holds receiver_avatar. The next
      // lookup overwrites it before any break can happen.
      RelativeLayout rlGiftAnimation = (RelativeLayout) rootView;

      id = R.id.svga_gift_animation_background;
      AnimEffectView svgaGiftAnimationBackground = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftAnimationBackground == null) {
        break missingId;
      }

      // Reaching this point means all six child lookups succeeded. The same root view is passed
      // twice, once as rootView and once as rlGiftAnimation.
      return new LayoutPublicChatHallGiftAnimationBinding((RelativeLayout) rootView,
          benefactorAvatar, giftImg, giftNumber, giveText, receiverAvatar, rlGiftAnimation,
          svgaGiftAnimationBackground);
    }
    // getResourceName turns the numeric id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
