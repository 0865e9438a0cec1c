/*
 * Holds the views of one consumption row: a rank image and text, an avatar with its layout, a
 * gender icon, a nick and a coin text. Instances come from inflating list_item_room_consume or
 * from bind on an existing root. bind looks up each child by id in a fixed order and stops at the
 * first missing one with an exception naming it.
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

public final class ListItemRoomConsumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView auctionNumberImage;

  @NonNull
  public final TextView auctionNumberText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final TextView coinText;

  /**
   * The same object as rootView, exposed under this name for callers.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final RelativeLayout listNumberLayout;

  @NonNull
  public final TextView nick;

  private ListItemRoomConsumeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView auctionNumberImage, @NonNull TextView auctionNumberText,
      @NonNull ImageView avatar, @NonNull RelativeLayout avatarLayout, @NonNull TextView coinText,
      @NonNull RelativeLayout container, @NonNull ImageView gender,
      @NonNull RelativeLayout listNumberLayout, @NonNull TextView nick) {
    this.rootView = rootView;
    this.auctionNumberImage = auctionNumberImage;
    this.auctionNumberText = auctionNumberText;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.coinText = coinText;
    this.container = container;
    this.gender = gender;
    this.listNumberLayout = listNumberLayout;
    this.nick = nick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The row is attached only by the addView
    // below and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_room_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomConsumeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the missing view. For
    // example, if gender is absent the message names R.id.gender even though the five earlier
    // views were found.
    missingId: {
      id = R.id.auction_number_image;
      ImageView auctionNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (auctionNumberImage == null) {
        break missingId;
      }

      id = R.id.auction_number_text;
      TextView auctionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (auctionNumberText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and can never be the missing view.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.list_number_layout;
      RelativeLayout listNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (listNumberLayout == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at these
      // casts.
      return new ListItemRoomConsumeBinding((RelativeLayout) rootView, auctionNumberImage,
          auctionNumberText, avatar, avatarLayout, coinText, container, gender, listNumberLayout,
          nick);
    }
    // getResourceName turns the numeric id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
