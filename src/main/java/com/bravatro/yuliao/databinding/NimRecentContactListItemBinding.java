/*
 * Holds typed references to the views of one recent-contact list row whose root is a
 * SwipeMenuLayout, so callers reach each child without repeated id lookups. The static inflate
 * methods build the view tree and pass its root to bind. bind looks up every required child by id
 * and either returns a fully populated binding or throws, naming the first id it could not find.
 * All fields are final and set once, so a binding always reflects the tree it was built from and
 * never swaps views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarCircleView;
import com.bravatro.yuliao.ui.widget.TagsView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once construction succeeds.
 */
public final class NimRecentContactListItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept with its concrete SwipeMenuLayout type so
   * getRoot can return it without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnTop;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AvatarCircleView imgHead;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final ImageView ivMuteUnreadTip;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final ImageView unreadNumberExplosion;

  /**
   * Typed as DropFake, so the layout must hold that class or a subclass at unread_number_tip;
   * otherwise the assignment in bind fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final DropFake unreadNumberTip;

  @NonNull
  public final BLTextView vvSpecial;

  private NimRecentContactListItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDelete, @NonNull TextView btnTop,
      @NonNull ConstraintLayout clTag, @NonNull LinearLayout contentLayout,
      @NonNull AvatarCircleView imgHead, @NonNull ImageView imgMsgStatus,
      @NonNull ImageView ivMuteUnreadTip, @NonNull AppCompatImageView ivTop,
      @NonNull TagsView tagsUserName, @NonNull TextView tvDateTime, @NonNull TextView tvMessage,
      @NonNull TextView tvOnlineState, @NonNull ImageView unreadNumberExplosion,
      @NonNull DropFake unreadNumberTip, @NonNull BLTextView vvSpecial) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnTop = btnTop;
    this.clTag = clTag;
    this.contentLayout = contentLayout;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.ivMuteUnreadTip = ivMuteUnreadTip;
    this.ivTop = ivTop;
    this.tagsUserName = tagsUserName;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvOnlineState = tvOnlineState;
    this.unreadNumberExplosion = unreadNumberExplosion;
    this.unreadNumberTip = unreadNumberTip;
    this.vvSpecial = vvSpecial;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, and a caller that adds it
    // somewhere later must supply them or accept the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the row root rather than the parent,
    // while a non-null parent still supplies LayoutParams for the root's layout attributes.
    View root = inflater.inflate(R.layout.nim_recent_contact_list_item, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactListItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several children are missing only the first is reported;
    // for example, if both btnDelete and tv_message are absent, the message names btnDelete.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches rootView's descendants. The generic result is cast by this
      // assignment, so a view of another type at this id throws ClassCastException.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnTop;
      TextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      AvatarCircleView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.ivMuteUnreadTip;
      ImageView ivMuteUnreadTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteUnreadTip == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tags_userName;
      TagsView tagsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tagsUserName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.unread_number_explosion;
      ImageView unreadNumberExplosion = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberExplosion == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      DropFake unreadNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      id = R.id.vv_special;
      BLTextView vvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (vvSpecial == null) {
        break missingId;
      }

      // This cast assumes the row root is a SwipeMenuLayout; any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new NimRecentContactListItemBinding((SwipeMenuLayout) rootView, btnCancel, btnDelete,
          btnTop, clTag, contentLayout, imgHead, imgMsgStatus, ivMuteUnreadTip, ivTop, tagsUserName,
          tvDateTime, tvMessage, tvOnlineState, unreadNumberExplosion, unreadNumberTip, vvSpecial);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Callers handling a missing view must catch NullPointerException, since that is the type
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
