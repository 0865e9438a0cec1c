/*
 * Keeps typed references to the movie room fragment's views: the video player and its frame, the
 * mic seats, the member list, a tab indicator with its pager, and status texts. inflate attaches
 * the layout directly into a required parent, so that parent becomes the root that bind searches.
 * bind walks thirteen IDs in field order and throws a NullPointerException naming the first one it
 * cannot find. Nothing is stored beyond the final fields set by the private constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.HeadlineView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.ui.widget.RectLayout;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public final class FragmentRoomMovieBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever was passed to bind, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout boxUser;

  @NonNull
  public final RectLayout boxVideo;

  @NonNull
  public final AppCompatImageView ivBallEnergy;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final HeadlineView movieHeadlineV;

  @NonNull
  public final MagicIndicator movieindicator;

  /**
   * ExoPlayer's PlayerView; this binding only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final DrawableCenterTextView tvEmptyMovie;

  @NonNull
  public final TextView tvOnlineNum2;

  @NonNull
  public final TextView tvPauseTip;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind's lookups are the only path to an instance, which keeps every field non-null.
   */
  private FragmentRoomMovieBinding(@NonNull View rootView, @NonNull ConstraintLayout boxUser,
      @NonNull RectLayout boxVideo, @NonNull AppCompatImageView ivBallEnergy,
      @NonNull MicroView microView, @NonNull HeadlineView movieHeadlineV,
      @NonNull MagicIndicator movieindicator, @NonNull PlayerView playerView,
      @NonNull RecyclerView rvMember, @NonNull DrawableCenterTextView tvEmptyMovie,
      @NonNull TextView tvOnlineNum2, @NonNull TextView tvPauseTip,
      @NonNull GiftComboView vgGiftComboView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.boxUser = boxUser;
    this.boxVideo = boxVideo;
    this.ivBallEnergy = ivBallEnergy;
    this.microView = microView;
    this.movieHeadlineV = movieHeadlineV;
    this.movieindicator = movieindicator;
    this.playerView = playerView;
    this.rvMember = rvMember;
    this.tvEmptyMovie = tvEmptyMovie;
    this.tvOnlineNum2 = tvOnlineNum2;
    this.tvPauseTip = tvPauseTip;
    this.vgGiftComboView = vgGiftComboView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument LayoutInflater.inflate with a non-null parent always
   * adds the views. Calling this twice on the same parent adds a second copy, and bind then
   * resolves each ID to whichever copy findChildViewById reaches first.
   */
  @NonNull
  public static FragmentRoomMovieBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check stops a null parent before it
    // reaches inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fragment_room_movie, parent);
    return bind(parent);
  }

  /**
   * Inflates nothing itself, so it can also bind a parent that already holds these views, such as
   * one filled elsewhere.
   */
  @NonNull
  public static FragmentRoomMovieBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The order matters only for error reporting: if box_video and rv_member are both missing,
      // the message names box_video, the earlier lookup.
      id = R.id.box_user;
      ConstraintLayout boxUser = ViewBindings.findChildViewById(rootView, id);
      if (boxUser == null) {
        break missingId;
      }

      id = R.id.box_video;
      RectLayout boxVideo = ViewBindings.findChildViewById(rootView, id);
      if (boxVideo == null) {
        break missingId;
      }

      id = R.id.iv_ball_energy;
      AppCompatImageView ivBallEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivBallEnergy == null) {
        break missingId;
      }

      id = R.id.micro_view;
      MicroView microView = ViewBindings.findChildViewById(rootView, id);
      if (microView == null) {
        break missingId;
      }

      id = R.id.movie_headline_v;
      HeadlineView movieHeadlineV = ViewBindings.findChildViewById(rootView, id);
      if (movieHeadlineV == null) {
        break missingId;
      }

      id = R.id.movieindicator;
      MagicIndicator movieindicator = ViewBindings.findChildViewById(rootView, id);
      if (movieindicator == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_empty_movie;
      DrawableCenterTextView tvEmptyMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMovie == null) {
        break missingId;
      }

      id = R.id.tv_online_num2;
      TextView tvOnlineNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum2 == null) {
        break missingId;
      }

      id = R.id.tv_pause_tip;
      TextView tvPauseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseTip == null) {
        break missingId;
      }

      id = R.id.vg_gift_combo_view;
      GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
      if (vgGiftComboView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All thirteen lookups passed, so the instance holds no null field.
      return new FragmentRoomMovieBinding(rootView, boxUser, boxVideo, ivBallEnergy, microView,
          movieHeadlineV, movieindicator, playerView, rvMember, tvEmptyMovie, tvOnlineNum2,
          tvPauseTip, vgGiftComboView, viewpager);
    }
    // id is the last ID tried, which is the one that failed; for example, a missing tv_pause_tip
    // gives a message ending in id/tv_pause_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
