/*
 * Gives typed access to the layout_recent_contacts_header layout, whose root is a LinearLayout
 * containing four ConstraintLayout groups, image and text views, and four DropFake views. inflate
 * builds the tree without attaching it and passes the root to bind, which looks up nineteen
 * required children in a fixed order. Only when every lookup succeeds does the private constructor
 * run, so a returned binding never has a null field. If a child is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order, even when later ids are
 * missing too.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.bravatro.yuliao.R;

public final class LayoutRecentContactsHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ConstraintLayout groups are the first lookups in bind, so a missing one is reported
   * before any other child is checked.
   */
  @NonNull
  public final ConstraintLayout clMsgComment;

  @NonNull
  public final ConstraintLayout clMsgThumb;

  @NonNull
  public final ConstraintLayout clMsgVisitors;

  @NonNull
  public final ConstraintLayout clSubscription;

  /**
   * Typed as FrameLayout; if the view with this id is another type, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout imgHead;

  @NonNull
  public final ImageView ivItemComment;

  @NonNull
  public final ImageView ivItemThumb;

  @NonNull
  public final ImageView ivItemVisitors;

  /**
   * A LinearLayout found below the root by id, so it is a different object from rootView even
   * though both share a type.
   */
  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvItemComment;

  @NonNull
  public final TextView tvItemThumb;

  @NonNull
  public final TextView tvItemVisitors;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * These four DropFake fields are looked up last, so if one is missing, every earlier lookup has
   * already passed.
   */
  @NonNull
  public final DropFake unreadNumberComment;

  @NonNull
  public final DropFake unreadNumberSubsc;

  @NonNull
  public final DropFake unreadNumberThumb;

  @NonNull
  public final DropFake unreadNumberVisitors;

  private LayoutRecentContactsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMsgComment, @NonNull ConstraintLayout clMsgThumb,
      @NonNull ConstraintLayout clMsgVisitors, @NonNull ConstraintLayout clSubscription,
      @NonNull FrameLayout imgHead, @NonNull ImageView ivItemComment,
      @NonNull ImageView ivItemThumb, @NonNull ImageView ivItemVisitors, @NonNull LinearLayout llMsg,
      @NonNull TextView tvItemComment, @NonNull TextView tvItemThumb,
      @NonNull TextView tvItemVisitors, @NonNull TextView tvMessage, @NonNull TextView tvNickname,
      @NonNull TextView tvTime, @NonNull DropFake unreadNumberComment,
      @NonNull DropFake unreadNumberSubsc, @NonNull DropFake unreadNumberThumb,
      @NonNull DropFake unreadNumberVisitors) {
    this.rootView = rootView;
    this.clMsgComment = clMsgComment;
    this.clMsgThumb = clMsgThumb;
    this.clMsgVisitors = clMsgVisitors;
    this.clSubscription = clSubscription;
    this.imgHead = imgHead;
    this.ivItemComment = ivItemComment;
    this.ivItemThumb = ivItemThumb;
    this.ivItemVisitors = ivItemVisitors;
    this.llMsg = llMsg;
    this.tvItemComment = tvItemComment;
    this.tvItemThumb = tvItemThumb;
    this.tvItemVisitors = tvItemVisitors;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.unreadNumberComment = unreadNumberComment;
    this.unreadNumberSubsc = unreadNumberSubsc;
    this.unreadNumberThumb = unreadNumberThumb;
    this.unreadNumberVisitors = unreadNumberVisitors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root. attachToParent
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recent_contacts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a missing child makes bind throw while the
    // view stays attached.
    return bind(root);
  }

  @NonNull
  public static LayoutRecentContactsHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Each break exits this labelled block, skipping the return and reaching the exception.
    missingId: {
      id = R.id.cl_msg_comment;
      // findChildViewById searches beneath the root, not the root itself, so these views may be
      // nested at any depth.
      ConstraintLayout clMsgComment = ViewBindings.findChildViewById(rootView, id);
      if (clMsgComment == null) {
        break missingId;
      }

      id = R.id.cl_msg_thumb;
      ConstraintLayout clMsgThumb = ViewBindings.findChildViewById(rootView, id);
      if (clMsgThumb == null) {
        break missingId;
      }

      id = R.id.cl_msg_visitors;
      ConstraintLayout clMsgVisitors = ViewBindings.findChildViewById(rootView, id);
      if (clMsgVisitors == null) {
        break missingId;
      }

      id = R.id.cl_subscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.img_head;
      FrameLayout imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_item_comment;
      ImageView ivItemComment = ViewBindings.findChildViewById(rootView, id);
      if (ivItemComment == null) {
        break missingId;
      }

      id = R.id.iv_item_thumb;
      ImageView ivItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThumb == null) {
        break missingId;
      }

      id = R.id.iv_item_visitors;
      ImageView ivItemVisitors = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVisitors == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_comment;
      TextView tvItemComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemComment == null) {
        break missingId;
      }

      id = R.id.tv_item_thumb;
      TextView tvItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThumb == null) {
        break missingId;
      }

      id = R.id.tv_item_visitors;
      TextView tvItemVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVisitors == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.unread_number_comment;
      DropFake unreadNumberComment = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberComment == null) {
        break missingId;
      }

      id = R.id.unread_number_subsc;
      DropFake unreadNumberSubsc = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberSubsc == null) {
        break missingId;
      }

      id = R.id.unread_number_thumb;
      DropFake unreadNumberThumb = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberThumb == null) {
        break missingId;
      }

      id = R.id.unread_number_visitors;
      DropFake unreadNumberVisitors = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberVisitors == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // only after all nineteen lookups succeed.
      return new LayoutRecentContactsHeaderBinding((LinearLayout) rootView, clMsgComment, clMsgThumb,
          clMsgVisitors, clSubscription, imgHead, ivItemComment, ivItemThumb, ivItemVisitors,
          llMsg, tvItemComment, tvItemThumb, tvItemVisitors, tvMessage, tvNickname, tvTime,
          unreadNumberComment, unreadNumberSubsc, unreadNumberThumb, unreadNumberVisitors);
    }
    // Converts the numeric id to its full resource name for the message. For example, with tv_time
    // absent, the lookups through tv_nickname pass, id holds R.id.tv_time, and the exception names
    // that entry rather than any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
