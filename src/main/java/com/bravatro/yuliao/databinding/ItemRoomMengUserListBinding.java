/*
 * Binds one user row from item_room_meng_user_list and gives typed access to a round avatar, a
 * follow-state container, a follow button text, a gender-and-age text and a nickname, all inside a
 * FrameLayout root. Rows are made either by inflate, which always ends in bind, or by calling bind
 * on a view inflated elsewhere. bind resolves the five views one by one and returns a binding only
 * if all of them exist, so the public fields are never null. A layout change that drops or renames
 * one of these ids makes bind throw the first time a row is created.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemRoomMengUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivUserHeadImage;

  @NonNull
  public final LinearLayout layoutFollowState;

  @NonNull
  public final TextView tvFollowButton;

  @NonNull
  public final TextView tvUserGenderAndAge;

  @NonNull
  public final TextView tvUserNick;

  private ItemRoomMengUserListBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivUserHeadImage, @NonNull LinearLayout layoutFollowState,
      @NonNull TextView tvFollowButton, @NonNull TextView tvUserGenderAndAge,
      @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivUserHeadImage = ivUserHeadImage;
    this.layoutFollowState = layoutFollowState;
    this.tvFollowButton = tvFollowButton;
    this.tvUserGenderAndAge = tvUserGenderAndAge;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMengUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMengUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false gives correct layout params without
    // attaching twice. Attaching is done explicitly just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_meng_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMengUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break carries the failing id; for example, a
    // missing tv_follow_button leaves id at R.id.tv_follow_button.
    missingId: {
      id = R.id.iv_user_head_image;
      CircleImageView ivUserHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadImage == null) {
        break missingId;
      }

      id = R.id.layout_follow_state;
      LinearLayout layoutFollowState = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowState == null) {
        break missingId;
      }

      id = R.id.tv_follow_button;
      TextView tvFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowButton == null) {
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

      // The root here must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemRoomMengUserListBinding((FrameLayout) rootView, ivUserHeadImage,
          layoutFollowState, tvFollowButton, tvUserGenderAndAge, tvUserNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
