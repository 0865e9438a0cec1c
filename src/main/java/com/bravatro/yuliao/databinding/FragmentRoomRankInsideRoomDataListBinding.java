/*
 * Gives typed access to the nine required views of the in-room rank list layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind, which checks each id in
 * turn and throws with the first missing id's name. The views include a SmartRefreshLayout, the
 * list RecyclerView and a ShapeConstraintLayout panel of mine-prefixed views, several of them
 * project widget types.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Only the root type and the field set differ from the half-hour binding; the inflate, attach and
 * lookup rules are the same.
 */
public final class FragmentRoomRankInsideRoomDataListBinding implements ViewBinding {
  /**
   * The cast to ConstraintLayout in bind happens after all lookups, so a root of another type
   * throws a ClassCastException only once every id has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MeAvatarView ivRoomRankMineAvatar;

  @NonNull
  public final RecyclerView recyclerRoomRankList;

  @NonNull
  public final ShapeConstraintLayout rlRankMineInfo;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvRoomRankMineNick;

  /**
   * Declared as DMTextView, so the view with this id in the XML must be that class or a subclass,
   * or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DMTextView tvRoomRankMineRanking;

  @NonNull
  public final TextView tvRoomRankMineRankingTip;

  @NonNull
  public final TextView tvRoomRankMineTip;

  @NonNull
  public final DMTextView tvRoomRankMineValue;

  /**
   * Private; bind calls it only after all nine lookups are non-null.
   */
  private FragmentRoomRankInsideRoomDataListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeAvatarView ivRoomRankMineAvatar, @NonNull RecyclerView recyclerRoomRankList,
      @NonNull ShapeConstraintLayout rlRankMineInfo, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView tvRoomRankMineNick, @NonNull DMTextView tvRoomRankMineRanking,
      @NonNull TextView tvRoomRankMineRankingTip, @NonNull TextView tvRoomRankMineTip,
      @NonNull DMTextView tvRoomRankMineValue) {
    this.rootView = rootView;
    this.ivRoomRankMineAvatar = ivRoomRankMineAvatar;
    this.recyclerRoomRankList = recyclerRoomRankList;
    this.rlRankMineInfo = rlRankMineInfo;
    this.swipeRefresh = swipeRefresh;
    this.tvRoomRankMineNick = tvRoomRankMineNick;
    this.tvRoomRankMineRanking = tvRoomRankMineRanking;
    this.tvRoomRankMineRankingTip = tvRoomRankMineRankingTip;
    this.tvRoomRankMineTip = tvRoomRankMineTip;
    this.tvRoomRankMineValue = tvRoomRankMineValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankInsideRoomDataListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_ attributes are not applied until the caller
    // adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankInsideRoomDataListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here and done by hand below, so bind always receives the layout
    // root; attachToParent set to true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_room_rank_inside_room_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankInsideRoomDataListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id when a break exits, and the throw reports it.
    missingId: {
      // Alphabetical order decides which id is reported when several are missing; for example, a
      // missing swipe_refresh is named before a missing tv_room_rank_mine_tip.
      id = R.id.iv_room_rank_mine_avatar;
      MeAvatarView ivRoomRankMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankMineAvatar == null) {
        break missingId;
      }

      id = R.id.recycler_room_rank_list;
      RecyclerView recyclerRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomRankList == null) {
        break missingId;
      }

      id = R.id.rl_rank_mine_info;
      ShapeConstraintLayout rlRankMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRankMineInfo == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      id = R.id.tv_room_rank_mine_ranking_tip;
      TextView tvRoomRankMineRankingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineRankingTip == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_tip;
      TextView tvRoomRankMineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineTip == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_value;
      DMTextView tvRoomRankMineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineValue == null) {
        break missingId;
      }

      // All nine lookups passed, so only the root cast can still fail here.
      return new FragmentRoomRankInsideRoomDataListBinding((ConstraintLayout) rootView,
          ivRoomRankMineAvatar, recyclerRoomRankList, rlRankMineInfo, swipeRefresh, tvRoomRankMineNick,
          tvRoomRankMineRanking, tvRoomRankMineRankingTip, tvRoomRankMineTip, tvRoomRankMineValue);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
