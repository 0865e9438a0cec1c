/*
 * Gives typed access to the views of the item_msg_list layout: a cover image, an avatar and four
 * text views. Each inflate method builds the row view from that layout and passes it to bind. A
 * caller that already has the view can call bind directly. bind finds each child by id in a fixed
 * order and builds the immutable holder only when all of them exist. The root view serves as both
 * rootView and layoutItem, so it must be a RelativeLayout.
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

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgHint;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvUserNick;

  private ItemMsgListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull RelativeLayout layoutItem,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgHint, @NonNull TextView tvMsgTime,
      @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutItem = layoutItem;
    this.tvMsgContent = tvMsgContent;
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
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added afterwards by hand. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every missing view to one shared error path. Because id holds the
    // last id tried, the message names the first view that is absent.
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

      // layoutItem is the root itself, not a child lookup, so it needs no null check. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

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

      return new ItemMsgListBinding((RelativeLayout) rootView, ivCover, ivUserAvatar, layoutItem,
          tvMsgContent, tvMsgHint, tvMsgTime, tvUserNick);
    }
    // Example: if tv_msg_hint is absent, id was set to R.id.tv_msg_hint just before the break, so
    // getResourceName returns that entry's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
