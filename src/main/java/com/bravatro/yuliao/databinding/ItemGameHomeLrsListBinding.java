/*
 * View binding for item_game_home_lrs_list that holds direct references to two image views, a user
 * RecyclerView, three text views and two plain background views under a ConstraintLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up every child by id
 * once and passes them all to the private constructor. It either returns a fully populated binding
 * or throws, so every public field is non-null whenever an instance exists.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemGameHomeLrsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivWatchTheGame;

  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvRoomId;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewIdBg;

  private ItemGameHomeLrsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivWatchTheGame,
      @NonNull RecyclerView recyclerViewUser, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvRoomId, @NonNull AppCompatTextView tvRoomName,
      @NonNull View viewBg, @NonNull View viewIdBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivWatchTheGame = ivWatchTheGame;
    this.recyclerViewUser = recyclerViewUser;
    this.tvNum = tvNum;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.viewBg = viewBg;
    this.viewIdBg = viewIdBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHomeLrsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHomeLrsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Adding the view afterwards
    // keeps the input to bind the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_game_home_lrs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHomeLrsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    // The views are checked in the fixed order below. Only the first missing one is reported, even
    // if several are absent.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_watch_the_game;
      AppCompatImageView ivWatchTheGame = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchTheGame == null) {
        break missingId;
      }

      id = R.id.recyclerViewUser;
      // findChildViewById searches below rootView, so a view with this id elsewhere in the window
      // is not picked up.
      RecyclerView recyclerViewUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUser == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      AppCompatTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_id_bg;
      View viewIdBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIdBg == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. Any other root throws ClassCastException
      // here even after all children were found.
      return new ItemGameHomeLrsListBinding((ConstraintLayout) rootView, ivIcon, ivWatchTheGame,
          recyclerViewUser, tvNum, tvRoomId, tvRoomName, viewBg, viewIdBg);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view
    // instead of a bare integer. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
