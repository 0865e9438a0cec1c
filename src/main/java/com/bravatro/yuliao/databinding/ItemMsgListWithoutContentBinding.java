/*
 * Gives typed access to the views of the item_msg_list_without_content layout: a cover image, an
 * avatar and three text views, with no content text. inflate builds the row from that layout and
 * passes it to bind. bind checks each required child by id and throws, naming the first missing
 * one, before it builds the holder. The root is reused as layoutItem and must be a RelativeLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public final class ItemMsgListWithoutContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvMsgHint;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvUserNick;

  private ItemMsgListWithoutContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull RelativeLayout layoutItem, @NonNull TextView tvMsgHint,
      @NonNull TextView tvMsgTime, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutItem = layoutItem;
    this.tvMsgHint = tvMsgHint;
    this.tvMsgTime = tvMsgTime;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListWithoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListWithoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens by hand below. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_msg_list_without_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListWithoutContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. id is reassigned before each one, so when the code breaks
    // out, id points at the view that was not found.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The root is cast rather than searched for. It is not null-checked, but it must be a
      // RelativeLayout or the cast throws.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_msg_hint;
      TextView tvMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgHint == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      return new ItemMsgListWithoutContentBinding((RelativeLayout) rootView, ivCover,
          ivUserAvatar, layoutItem, tvMsgHint, tvMsgTime, tvUserNick);
    }
    // Reached only through a break, never after a successful return. The resource name of the
    // missing id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
