/*
 * Holds typed references to a layout rooted at a CoordinatorLayout. The layout contains an
 * AppBarLayout, a no-data LinearLayout, a RecyclerView, and three top slots. Each top slot has a
 * container, a CircleImageView avatar, a separate default ImageView, and id, nick and value text
 * views. inflate always builds the view tree and passes it to bind, which resolves all twenty-one
 * views by id in a fixed order. If any view is absent, bind stops at that one and throws with its
 * resource name; otherwise it returns a binding whose fields all hold views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class FragmentRoomRankWeekStarDataListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * In each slot the circle avatar and the default ImageView are separate views with their own
   * ids, and bind requires both.
   */
  @NonNull
  public final CircleImageView ivRoomRankTop1Avatar;

  @NonNull
  public final ImageView ivRoomRankTop1AvatarDefault;

  @NonNull
  public final CircleImageView ivRoomRankTop2Avatar;

  @NonNull
  public final ImageView ivRoomRankTop2AvatarDefault;

  @NonNull
  public final CircleImageView ivRoomRankTop3Avatar;

  @NonNull
  public final ImageView ivRoomRankTop3AvatarDefault;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * Containers for the three slots, numbered 1 to 3 like the avatar and text fields of the same
   * slot.
   */
  @NonNull
  public final RelativeLayout layoutRoomRankTop1;

  @NonNull
  public final RelativeLayout layoutRoomRankTop2;

  @NonNull
  public final RelativeLayout layoutRoomRankTop3;

  @NonNull
  public final RecyclerView recyclerRoomRankList;

  @NonNull
  public final TextView tvRoomRankTop1Id;

  @NonNull
  public final TextView tvRoomRankTop1Nick;

  @NonNull
  public final TextView tvRoomRankTop1Value;

  @NonNull
  public final TextView tvRoomRankTop2Id;

  @NonNull
  public final TextView tvRoomRankTop2Nick;

  @NonNull
  public final TextView tvRoomRankTop2Value;

  @NonNull
  public final TextView tvRoomRankTop3Id;

  @NonNull
  public final TextView tvRoomRankTop3Nick;

  @NonNull
  public final TextView tvRoomRankTop3Value;

  private FragmentRoomRankWeekStarDataListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView ivRoomRankTop1Avatar,
      @NonNull ImageView ivRoomRankTop1AvatarDefault,
      @NonNull CircleImageView ivRoomRankTop2Avatar,
      @NonNull ImageView ivRoomRankTop2AvatarDefault,
      @NonNull CircleImageView ivRoomRankTop3Avatar,
      @NonNull ImageView ivRoomRankTop3AvatarDefault, @NonNull LinearLayout layoutNoData,
      @NonNull RelativeLayout layoutRoomRankTop1, @NonNull RelativeLayout layoutRoomRankTop2,
      @NonNull RelativeLayout layoutRoomRankTop3, @NonNull RecyclerView recyclerRoomRankList,
      @NonNull TextView tvRoomRankTop1Id, @NonNull TextView tvRoomRankTop1Nick,
      @NonNull TextView tvRoomRankTop1Value, @NonNull TextView tvRoomRankTop2Id,
      @NonNull TextView tvRoomRankTop2Nick, @NonNull TextView tvRoomRankTop2Value,
      @NonNull TextView tvRoomRankTop3Id, @NonNull TextView tvRoomRankTop3Nick,
      @NonNull TextView tvRoomRankTop3Value) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivRoomRankTop1Avatar = ivRoomRankTop1Avatar;
    this.ivRoomRankTop1AvatarDefault = ivRoomRankTop1AvatarDefault;
    this.ivRoomRankTop2Avatar = ivRoomRankTop2Avatar;
    this.ivRoomRankTop2AvatarDefault = ivRoomRankTop2AvatarDefault;
    this.ivRoomRankTop3Avatar = ivRoomRankTop3Avatar;
    this.ivRoomRankTop3AvatarDefault = ivRoomRankTop3AvatarDefault;
    this.layoutNoData = layoutNoData;
    this.layoutRoomRankTop1 = layoutRoomRankTop1;
    this.layoutRoomRankTop2 = layoutRoomRankTop2;
    this.layoutRoomRankTop3 = layoutRoomRankTop3;
    this.recyclerRoomRankList = recyclerRoomRankList;
    this.tvRoomRankTop1Id = tvRoomRankTop1Id;
    this.tvRoomRankTop1Nick = tvRoomRankTop1Nick;
    this.tvRoomRankTop1Value = tvRoomRankTop1Value;
    this.tvRoomRankTop2Id = tvRoomRankTop2Id;
    this.tvRoomRankTop2Nick = tvRoomRankTop2Nick;
    this.tvRoomRankTop2Value = tvRoomRankTop2Value;
    this.tvRoomRankTop3Id = tvRoomRankTop3Id;
    this.tvRoomRankTop3Nick = tvRoomRankTop3Nick;
    this.tvRoomRankTop3Value = tvRoomRankTop3Value;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankWeekStarDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters go unresolved; use the three-argument overload
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankWeekStarDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed so the return value is the inflated CoordinatorLayout, not parent.
    // Attaching then goes through addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_room_rank_week_star_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankWeekStarDataListBinding bind(@NonNull View rootView) {
    // Records the id being searched, so that after an early exit it still names the lookup that
    // failed.
    int id;
    // Every failed lookup leaves this block early and lands on the throw below. The return inside
    // is reached only when all lookups succeed.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView. Its generic result is cast to the declared type
      // at this assignment, so a view of the wrong class surfaces as ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_1_avatar;
      CircleImageView ivRoomRankTop1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_1_avatar_default;
      ImageView ivRoomRankTop1AvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop1AvatarDefault == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_2_avatar;
      CircleImageView ivRoomRankTop2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_2_avatar_default;
      ImageView ivRoomRankTop2AvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop2AvatarDefault == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_3_avatar;
      CircleImageView ivRoomRankTop3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop3Avatar == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_3_avatar_default;
      ImageView ivRoomRankTop3AvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop3AvatarDefault == null) {
        break missingId;
      }

      // Lookups are ordered by field name, not by position in the layout, so layout_no_data is
      // checked before the top-slot containers and the RecyclerView.
      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_top_1;
      RelativeLayout layoutRoomRankTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankTop1 == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_top_2;
      RelativeLayout layoutRoomRankTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankTop2 == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_top_3;
      RelativeLayout layoutRoomRankTop3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankTop3 == null) {
        break missingId;
      }

      id = R.id.recycler_room_rank_list;
      RecyclerView recyclerRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomRankList == null) {
        break missingId;
      }

      // Order decides which id the error names. If tv_room_rank_top_2_nick is absent, bind exits
      // there, and the later top-2 value and top-3 text ids are never searched even if they are
      // also absent.
      id = R.id.tv_room_rank_top_1_id;
      TextView tvRoomRankTop1Id = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Id == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_1_nick;
      TextView tvRoomRankTop1Nick = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Nick == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_1_value;
      TextView tvRoomRankTop1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Value == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_id;
      TextView tvRoomRankTop2Id = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Id == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_nick;
      TextView tvRoomRankTop2Nick = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Nick == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_value;
      TextView tvRoomRankTop2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Value == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_id;
      TextView tvRoomRankTop3Id = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Id == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_nick;
      TextView tvRoomRankTop3Nick = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Nick == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_value;
      TextView tvRoomRankTop3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Value == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout means a root of any other type throws
      // ClassCastException here, after all children have been found.
      return new FragmentRoomRankWeekStarDataListBinding((CoordinatorLayout) rootView, appBarLayout,
          ivRoomRankTop1Avatar, ivRoomRankTop1AvatarDefault, ivRoomRankTop2Avatar,
          ivRoomRankTop2AvatarDefault, ivRoomRankTop3Avatar, ivRoomRankTop3AvatarDefault,
          layoutNoData, layoutRoomRankTop1, layoutRoomRankTop2, layoutRoomRankTop3,
          recyclerRoomRankList, tvRoomRankTop1Id, tvRoomRankTop1Nick, tvRoomRankTop1Value,
          tvRoomRankTop2Id, tvRoomRankTop2Nick, tvRoomRankTop2Value, tvRoomRankTop3Id,
          tvRoomRankTop3Nick, tvRoomRankTop3Value);
    }
    // getResourceName expands the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so a layout that lacks any of the twenty-one views fails
    // in bind instead of producing a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
