/*
 * Binds the itemview_moreroom layout to typed fields: a room image, a tag container, an
 * online-count text and two text views, under a BLConstraintLayout root. Either inflate overload
 * produces the tree and passes it to bind. bind resolves the five children in a fixed order and
 * builds the holder only if every lookup succeeds. The first failure raises an exception carrying
 * that view's resource name. A binding holds only the view references it was built with.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class ItemviewMoreroomBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivRoom;

  @NonNull
  public final LinearLayoutCompat llRoomTypeTag;

  @NonNull
  public final DMTextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomTypeTag;

  private ItemviewMoreroomBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RoundImageView ivRoom, @NonNull LinearLayoutCompat llRoomTypeTag,
      @NonNull DMTextView tvOnlineNum, @NonNull TextView tvRoomTitle,
      @NonNull TextView tvRoomTypeTag) {
    this.rootView = rootView;
    this.ivRoom = ivRoom;
    this.llRoomTypeTag = llRoomTypeTag;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomTypeTag = tvRoomTypeTag;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewMoreroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewMoreroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets it create LayoutParams, while attach is kept false so addView
    // below controls attaching. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_moreroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewMoreroomBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. If tv_room_title is missing, for example, the first
    // three lookups have passed and the message names tv_room_title.
    int id;
    missingId: {
      id = R.id.iv_room;
      // Only descendants of rootView are searched. The view under iv_room must be a
      // RoundImageView, or the generic lookup's cast throws.
      RoundImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.ll_room_type_tag;
      LinearLayoutCompat llRoomTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      // tv_online_num must resolve to a DMTextView. A view of another class under this id fails
      // the cast rather than returning null.
      DMTextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_type_tag;
      TextView tvRoomTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeTag == null) {
        break missingId;
      }

      // Every argument here was checked for null above, which upholds the @NonNull fields. The
      // root itself must be a BLConstraintLayout.
      return new ItemviewMoreroomBinding((BLConstraintLayout) rootView, ivRoom, llRoomTypeTag,
          tvOnlineNum, tvRoomTitle, tvRoomTypeTag);
    }
    // Reached only by a break, so id is always one of the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
