/*
 * Holds typed references to the views of the half-hour room-rank layout, so callers reach each
 * view through a field instead of repeated lookups. Both inflate overloads inflate
 * R.layout.fragment_room_rank_half_hour and pass the root to bind. bind resolves every required id
 * under that root in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. All fields are final and set once by the private constructor, so a binding
 * can only come from inflate or bind, and every field it exposes is non-null.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

/**
 * getRoot narrows the ViewBinding return type to LinearLayout, so the layout's root element must
 * be a LinearLayout for bind to succeed.
 */
public final class FragmentRoomRankHalfHourBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout. The cast runs only after
   * all child lookups succeed, so a root of another type fails with a ClassCastException rather
   * than the missing-id exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView ivRoomRankMineAvatar;

  /**
   * Each podium slot, 1 to 3, has the same five views: a RelativeLayout container, a
   * CircleImageView avatar, a plain ImageView default avatar, and title and value TextViews. The
   * digit in each field name matches the _top_1_ to _top_3_ part of its id.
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
   * These mine-prefixed views (containers, avatar, progress bar and texts) are looked up like all
   * the others, so none of them is optional even if the layout shows only some at a time.
   */
  @NonNull
  public final LinearLayout layoutRoomRankMineInfo;

  @NonNull
  public final LinearLayout layoutRoomRankMineRankingNotOnTheList;

  @NonNull
  public final FrameLayout layoutRoomRankMineValue;

  @NonNull
  public final RelativeLayout layoutRoomRankTop1;

  @NonNull
  public final RelativeLayout layoutRoomRankTop2;

  @NonNull
  public final RelativeLayout layoutRoomRankTop3;

  @NonNull
  public final ProgressBar progressBarRoomRankMineValue;

  @NonNull
  public final RecyclerView recyclerRoomRankList;

  /**
   * The half-hour, in-room and week-star tab TextViews are separate fields, and no grouping or
   * selection state is kept here.
   */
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
  public final TextView tvRoomRankMineValueHint;

  @NonNull
  public final TextView tvRoomRankTop1Title;

  @NonNull
  public final TextView tvRoomRankTop1Value;

  @NonNull
  public final TextView tvRoomRankTop2Title;

  @NonNull
  public final TextView tvRoomRankTop2Value;

  @NonNull
  public final TextView tvRoomRankTop3Title;

  @NonNull
  public final TextView tvRoomRankTop3Value;

  @NonNull
  public final TextView tvRoomRankWeekStarTab;

  private FragmentRoomRankHalfHourBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView ivRoomRankMineAvatar,
      @NonNull CircleImageView ivRoomRankTop1Avatar,
      @NonNull ImageView ivRoomRankTop1AvatarDefault,
      @NonNull CircleImageView ivRoomRankTop2Avatar,
      @NonNull ImageView ivRoomRankTop2AvatarDefault,
      @NonNull CircleImageView ivRoomRankTop3Avatar,
      @NonNull ImageView ivRoomRankTop3AvatarDefault, @NonNull LinearLayout layoutNoData,
      @NonNull LinearLayout layoutRoomRankMineInfo,
      @NonNull LinearLayout layoutRoomRankMineRankingNotOnTheList,
      @NonNull FrameLayout layoutRoomRankMineValue, @NonNull RelativeLayout layoutRoomRankTop1,
      @NonNull RelativeLayout layoutRoomRankTop2, @NonNull RelativeLayout layoutRoomRankTop3,
      @NonNull ProgressBar progressBarRoomRankMineValue,
      @NonNull RecyclerView recyclerRoomRankList, @NonNull TextView tvRoomRankHalfHourTab,
      @NonNull TextView tvRoomRankInRoomTab, @NonNull TextView tvRoomRankMineRanking,
      @NonNull TextView tvRoomRankMineRankingTop, @NonNull TextView tvRoomRankMineTitle,
      @NonNull TextView tvRoomRankMineValue, @NonNull TextView tvRoomRankMineValueHint,
      @NonNull TextView tvRoomRankTop1Title, @NonNull TextView tvRoomRankTop1Value,
      @NonNull TextView tvRoomRankTop2Title, @NonNull TextView tvRoomRankTop2Value,
      @NonNull TextView tvRoomRankTop3Title, @NonNull TextView tvRoomRankTop3Value,
      @NonNull TextView tvRoomRankWeekStarTab) {
    // Plain field assignment in parameter order; the constructor does no checks, because bind has
    // already done them.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivRoomRankMineAvatar = ivRoomRankMineAvatar;
    this.ivRoomRankTop1Avatar = ivRoomRankTop1Avatar;
    this.ivRoomRankTop1AvatarDefault = ivRoomRankTop1AvatarDefault;
    this.ivRoomRankTop2Avatar = ivRoomRankTop2Avatar;
    this.ivRoomRankTop2AvatarDefault = ivRoomRankTop2AvatarDefault;
    this.ivRoomRankTop3Avatar = ivRoomRankTop3Avatar;
    this.ivRoomRankTop3AvatarDefault = ivRoomRankTop3AvatarDefault;
    this.layoutNoData = layoutNoData;
    this.layoutRoomRankMineInfo = layoutRoomRankMineInfo;
    this.layoutRoomRankMineRankingNotOnTheList = layoutRoomRankMineRankingNotOnTheList;
    this.layoutRoomRankMineValue = layoutRoomRankMineValue;
    this.layoutRoomRankTop1 = layoutRoomRankTop1;
    this.layoutRoomRankTop2 = layoutRoomRankTop2;
    this.layoutRoomRankTop3 = layoutRoomRankTop3;
    this.progressBarRoomRankMineValue = progressBarRoomRankMineValue;
    this.recyclerRoomRankList = recyclerRoomRankList;
    this.tvRoomRankHalfHourTab = tvRoomRankHalfHourTab;
    this.tvRoomRankInRoomTab = tvRoomRankInRoomTab;
    this.tvRoomRankMineRanking = tvRoomRankMineRanking;
    this.tvRoomRankMineRankingTop = tvRoomRankMineRankingTop;
    this.tvRoomRankMineTitle = tvRoomRankMineTitle;
    this.tvRoomRankMineValue = tvRoomRankMineValue;
    this.tvRoomRankMineValueHint = tvRoomRankMineValueHint;
    this.tvRoomRankTop1Title = tvRoomRankTop1Title;
    this.tvRoomRankTop1Value = tvRoomRankTop1Value;
    this.tvRoomRankTop2Title = tvRoomRankTop2Title;
    this.tvRoomRankTop2Value = tvRoomRankTop2Value;
    this.tvRoomRankTop3Title = tvRoomRankTop3Title;
    this.tvRoomRankTop3Value = tvRoomRankTop3Value;
    this.tvRoomRankWeekStarTab = tvRoomRankWeekStarTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without searching again; it is the view to hand back from a
    // fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankHalfHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. With no parent, the inflater cannot build LayoutParams, so
    // the layout_ attributes on the XML root are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankHalfHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach fixed to false, so parent only supplies
    // LayoutParams. Adding the view is left to the explicit step below, so bind always gets the
    // inflated layout root itself.
    View root = inflater.inflate(R.layout.fragment_room_rank_half_hour, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so lookups search the new subtree the same way whether or not it was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankHalfHourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces an if-chain: any failed lookup breaks out to the throw below.
    // Because id is written before each search, it still holds the id that failed when the break
    // happens.
    missingId: {
      // Lookups run in alphabetical id order, and only the first miss is reported. For example, if
      // layout_no_data and tv_room_rank_top_1_title are both absent, the exception names only
      // layout_no_data.
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // assignment to a typed local casts the result, so a view with the right id but the wrong
      // class throws a ClassCastException instead of breaking to the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_mine_avatar;
      CircleImageView ivRoomRankMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankMineAvatar == null) {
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

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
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

      id = R.id.layout_room_rank_mine_value;
      FrameLayout layoutRoomRankMineValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankMineValue == null) {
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

      id = R.id.progress_bar_room_rank_mine_value;
      ProgressBar progressBarRoomRankMineValue = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRoomRankMineValue == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is set, so the caller
      // must configure it before the list shows items.
      id = R.id.recycler_room_rank_list;
      RecyclerView recyclerRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomRankList == null) {
        break missingId;
      }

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

      id = R.id.tv_room_rank_mine_value_hint;
      TextView tvRoomRankMineValueHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineValueHint == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_1_title;
      TextView tvRoomRankTop1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Title == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_1_value;
      TextView tvRoomRankTop1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Value == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_title;
      TextView tvRoomRankTop2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Title == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_value;
      TextView tvRoomRankTop2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Value == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_title;
      TextView tvRoomRankTop3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Title == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_value;
      TextView tvRoomRankTop3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Value == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every required view exists and the block returns
      // without reaching the throw.
      id = R.id.tv_room_rank_week_star_tab;
      TextView tvRoomRankWeekStarTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankWeekStarTab == null) {
        break missingId;
      }

      // All 31 children were found, so only the root cast remains able to fail before the binding
      // is built.
      return new FragmentRoomRankHalfHourBinding((LinearLayout) rootView, appBarLayout,
          ivRoomRankMineAvatar, ivRoomRankTop1Avatar, ivRoomRankTop1AvatarDefault,
          ivRoomRankTop2Avatar, ivRoomRankTop2AvatarDefault, ivRoomRankTop3Avatar,
          ivRoomRankTop3AvatarDefault, layoutNoData, layoutRoomRankMineInfo,
          layoutRoomRankMineRankingNotOnTheList, layoutRoomRankMineValue, layoutRoomRankTop1,
          layoutRoomRankTop2, layoutRoomRankTop3, progressBarRoomRankMineValue,
          recyclerRoomRankList, tvRoomRankHalfHourTab, tvRoomRankInRoomTab, tvRoomRankMineRanking,
          tvRoomRankMineRankingTop, tvRoomRankMineTitle, tvRoomRankMineValue,
          tvRoomRankMineValueHint, tvRoomRankTop1Title, tvRoomRankTop1Value, tvRoomRankTop2Title,
          tvRoomRankTop2Value, tvRoomRankTop3Title, tvRoomRankTop3Value, tvRoomRankWeekStarTab);
    }
    // Reached only by a break. getResourceName turns the int id into its readable
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a layout missing a required id, so callers see a failure
    // at bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
