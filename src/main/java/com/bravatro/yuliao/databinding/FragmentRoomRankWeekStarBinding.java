/*
 * Holds typed references to a layout rooted at a RelativeLayout. The layout contains three gift
 * rows (image, text and container), the rank_mine avatar, info, title, value and ranking views,
 * three tab text views and a ViewPager. Both inflate overloads end in bind, which looks up every
 * view by id under the root. It either builds the binding or throws, naming the first id it could
 * not find. Instances are only created through bind, so every public field holds a view once a
 * binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class FragmentRoomRankWeekStarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRoomRankGift1;

  @NonNull
  public final ImageView ivRoomRankGift2;

  @NonNull
  public final ImageView ivRoomRankGift3;

  @NonNull
  public final CircleImageView ivRoomRankMineAvatar;

  @NonNull
  public final LinearLayout layoutRoomRankGift1;

  @NonNull
  public final LinearLayout layoutRoomRankGift2;

  @NonNull
  public final LinearLayout layoutRoomRankGift3;

  @NonNull
  public final LinearLayout layoutRoomRankMineInfo;

  @NonNull
  public final LinearLayout layoutRoomRankMineRankingNotOnTheList;

  @NonNull
  public final TextView tvRoomRankGift1;

  @NonNull
  public final TextView tvRoomRankGift2;

  @NonNull
  public final TextView tvRoomRankGift3;

  @NonNull
  public final TextView tvRoomRankHalfHourTab;

  @NonNull
  public final TextView tvRoomRankInRoomTab;

  @NonNull
  public final TextView tvRoomRankMineRanking;

  @NonNull
  public final TextView tvRoomRankMineRankingTop;

  @NonNull
  public final TextView tvRoomRankMineTitle;

  @NonNull
  public final TextView tvRoomRankMineValue;

  @NonNull
  public final TextView tvRoomRankWeekStarTab;

  @NonNull
  public final ViewPager vpRoomRank;

  private FragmentRoomRankWeekStarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRoomRankGift1, @NonNull ImageView ivRoomRankGift2,
      @NonNull ImageView ivRoomRankGift3, @NonNull CircleImageView ivRoomRankMineAvatar,
      @NonNull LinearLayout layoutRoomRankGift1, @NonNull LinearLayout layoutRoomRankGift2,
      @NonNull LinearLayout layoutRoomRankGift3, @NonNull LinearLayout layoutRoomRankMineInfo,
      @NonNull LinearLayout layoutRoomRankMineRankingNotOnTheList,
      @NonNull TextView tvRoomRankGift1, @NonNull TextView tvRoomRankGift2,
      @NonNull TextView tvRoomRankGift3, @NonNull TextView tvRoomRankHalfHourTab,
      @NonNull TextView tvRoomRankInRoomTab, @NonNull TextView tvRoomRankMineRanking,
      @NonNull TextView tvRoomRankMineRankingTop, @NonNull TextView tvRoomRankMineTitle,
      @NonNull TextView tvRoomRankMineValue, @NonNull TextView tvRoomRankWeekStarTab,
      @NonNull ViewPager vpRoomRank) {
    this.rootView = rootView;
    this.ivRoomRankGift1 = ivRoomRankGift1;
    this.ivRoomRankGift2 = ivRoomRankGift2;
    this.ivRoomRankGift3 = ivRoomRankGift3;
    this.ivRoomRankMineAvatar = ivRoomRankMineAvatar;
    this.layoutRoomRankGift1 = layoutRoomRankGift1;
    this.layoutRoomRankGift2 = layoutRoomRankGift2;
    this.layoutRoomRankGift3 = layoutRoomRankGift3;
    this.layoutRoomRankMineInfo = layoutRoomRankMineInfo;
    this.layoutRoomRankMineRankingNotOnTheList = layoutRoomRankMineRankingNotOnTheList;
    this.tvRoomRankGift1 = tvRoomRankGift1;
    this.tvRoomRankGift2 = tvRoomRankGift2;
    this.tvRoomRankGift3 = tvRoomRankGift3;
    this.tvRoomRankHalfHourTab = tvRoomRankHalfHourTab;
    this.tvRoomRankInRoomTab = tvRoomRankInRoomTab;
    this.tvRoomRankMineRanking = tvRoomRankMineRanking;
    this.tvRoomRankMineRankingTop = tvRoomRankMineRankingTop;
    this.tvRoomRankMineTitle = tvRoomRankMineTitle;
    this.tvRoomRankMineValue = tvRoomRankMineValue;
    this.tvRoomRankWeekStarTab = tvRoomRankWeekStarTab;
    this.vpRoomRank = vpRoomRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankWeekStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // container. Callers that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankWeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout root itself, which bind needs;
    // attaching is done afterwards by hand. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_room_rank_week_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankWeekStarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that failed,
    // and the error message reports that name.
    int id;
    // Labeled block: any null lookup breaks out, skipping the constructor and falling through to
    // the throw.
    missingId: {
      id = R.id.iv_room_rank_gift_1;
      // Searches the views under rootView for the id. The generic result is cast to the declared
      // type at this assignment, so a view of another class under that id fails with
      // ClassCastException rather than returning null.
      ImageView ivRoomRankGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankGift1 == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_gift_2;
      ImageView ivRoomRankGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankGift2 == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_gift_3;
      ImageView ivRoomRankGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankGift3 == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_mine_avatar;
      CircleImageView ivRoomRankMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankMineAvatar == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_gift_1;
      LinearLayout layoutRoomRankGift1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankGift1 == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_gift_2;
      LinearLayout layoutRoomRankGift2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankGift2 == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_gift_3;
      LinearLayout layoutRoomRankGift3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankGift3 == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_mine_info;
      LinearLayout layoutRoomRankMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankMineInfo == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_mine_ranking_not_on_the_list;
      LinearLayout layoutRoomRankMineRankingNotOnTheList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankMineRankingNotOnTheList == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_gift_1;
      TextView tvRoomRankGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankGift1 == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_gift_2;
      TextView tvRoomRankGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankGift2 == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_gift_3;
      TextView tvRoomRankGift3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankGift3 == null) {
        break missingId;
      }

      // The checks run in a fixed order and stop at the first gap. If both
      // tv_room_rank_half_hour_tab and vp_room_rank are absent, only the half-hour tab id appears
      // in the exception.
      id = R.id.tv_room_rank_half_hour_tab;
      TextView tvRoomRankHalfHourTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankHalfHourTab == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_in_room_tab;
      TextView tvRoomRankInRoomTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankInRoomTab == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_ranking;
      TextView tvRoomRankMineRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineRanking == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_ranking_top;
      TextView tvRoomRankMineRankingTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineRankingTop == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_title;
      TextView tvRoomRankMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_value;
      TextView tvRoomRankMineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineValue == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_week_star_tab;
      TextView tvRoomRankWeekStarTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankWeekStarTab == null) {
        break missingId;
      }

      id = R.id.vp_room_rank;
      // This is the last check, so reaching the constructor call below means all twenty views were
      // found.
      ViewPager vpRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomRank == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another ViewGroup type
      // throws ClassCastException even when every child is present.
      return new FragmentRoomRankWeekStarBinding((RelativeLayout) rootView, ivRoomRankGift1,
          ivRoomRankGift2, ivRoomRankGift3, ivRoomRankMineAvatar, layoutRoomRankGift1,
          layoutRoomRankGift2, layoutRoomRankGift3, layoutRoomRankMineInfo,
          layoutRoomRankMineRankingNotOnTheList, tvRoomRankGift1, tvRoomRankGift2, tvRoomRankGift3,
          tvRoomRankHalfHourTab, tvRoomRankInRoomTab, tvRoomRankMineRanking,
          tvRoomRankMineRankingTop, tvRoomRankMineTitle, tvRoomRankMineValue,
          tvRoomRankWeekStarTab, vpRoomRank);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout lacking any required view; a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
