/*
 * Holds typed references to the views of the item_room_new_user_list row: a LinearLayout root, two
 * image views, a RoomSquareLayout and two text views. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order, and either builds the binding or throws an error
 * naming the first id it could not find, so a binding made here never has a null view field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.room.widget.RoomSquareLayout;

public final class ItemRoomNewUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnlineTag;

  @NonNull
  public final ImageView ivUserHeadImage;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final LinearLayout layoutNewUserList;

  @NonNull
  public final RoomSquareLayout layoutUserHeadImage;

  @NonNull
  public final TextView tvUserGenderAndAge;

  @NonNull
  public final TextView tvUserNick;

  private ItemRoomNewUserListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOnlineTag,
      @NonNull ImageView ivUserHeadImage, @NonNull LinearLayout layoutNewUserList,
      @NonNull RoomSquareLayout layoutUserHeadImage, @NonNull TextView tvUserGenderAndAge,
      @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivOnlineTag = ivOnlineTag;
    this.ivUserHeadImage = ivUserHeadImage;
    this.layoutNewUserList = layoutNewUserList;
    this.layoutUserHeadImage = layoutUserHeadImage;
    this.tvUserGenderAndAge = tvUserGenderAndAge;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomNewUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomNewUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand on the next line, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_new_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomNewUserListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and reaching the throw.
    // Lookups run in field order, so if iv_online_tag and tv_user_nick were both missing, the
    // error would name iv_online_tag.
    missingId: {
      id = R.id.iv_online_tag;
      ImageView ivOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineTag == null) {
        break missingId;
      }

      id = R.id.iv_user_head_image;
      ImageView ivUserHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadImage == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      LinearLayout layoutNewUserList = (LinearLayout) rootView;

      id = R.id.layout_user_head_image;
      RoomSquareLayout layoutUserHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_user_gender_and_age;
      TextView tvUserGenderAndAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGenderAndAge == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      return new ItemRoomNewUserListBinding((LinearLayout) rootView, ivOnlineTag, ivUserHeadImage,
          layoutNewUserList, layoutUserHeadImage, tvUserGenderAndAge, tvUserNick);
    }
    // Reached only through a break. At that point id still holds the id that failed, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
