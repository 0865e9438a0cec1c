/*
 * Holds direct references to the views of the fragment_guest_user layout: a refreshable list, a
 * guest check icon, a tags view and a row showing the user's own rank avatar, nickname and
 * ranking. The inflate factories produce the root and hand it to bind. bind looks up each required
 * child by id and builds the holder only if all are found; otherwise it throws, naming the first
 * missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class FragmentGuestUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckGuest;

  @NonNull
  public final MeAvatarView ivRoomRankMineAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeConstraintLayout rlRankMineInfo;

  @NonNull
  public final TagsView tagsViewGuest;

  @NonNull
  public final TextView tvRoomRankMineNick;

  @NonNull
  public final DMTextView tvRoomRankMineRanking;

  private FragmentGuestUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckGuest, @NonNull MeAvatarView ivRoomRankMineAvatar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeConstraintLayout rlRankMineInfo, @NonNull TagsView tagsViewGuest,
      @NonNull TextView tvRoomRankMineNick, @NonNull DMTextView tvRoomRankMineRanking) {
    this.rootView = rootView;
    this.ivCheckGuest = ivCheckGuest;
    this.ivRoomRankMineAvatar = ivRoomRankMineAvatar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRankMineInfo = rlRankMineInfo;
    this.tagsViewGuest = tagsViewGuest;
    this.tvRoomRankMineNick = tvRoomRankMineNick;
    this.tvRoomRankMineRanking = tvRoomRankMineRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_guest_user, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. Each step first
    // stores its id in id, so after a break, id holds the one that was not found.
    missingId: {
      id = R.id.iv_check_guest;
      ImageView ivCheckGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckGuest == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_mine_avatar;
      MeAvatarView ivRoomRankMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankMineAvatar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_rank_mine_info;
      ShapeConstraintLayout rlRankMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRankMineInfo == null) {
        break missingId;
      }

      id = R.id.tags_view_guest;
      TagsView tagsViewGuest = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewGuest == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_nick;
      TextView tvRoomRankMineNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineNick == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_ranking;
      DMTextView tvRoomRankMineRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineRanking == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new FragmentGuestUserBinding((ConstraintLayout) rootView, ivCheckGuest,
          ivRoomRankMineAvatar, recyclerView, refreshLayout, rlRankMineInfo, tagsViewGuest,
          tvRoomRankMineNick, tvRoomRankMineRanking);
    }
    // Turns the numeric id into its resource name so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
