/*
 * Holds the five child views of the list_item_guest_user layout, rooted in a RelativeLayout, as
 * final fields. inflate builds the tree and hands it to bind, which checks each required child by
 * id in order and throws a NullPointerException naming the first one missing. A binding is
 * returned only when all five are present. Three of the fields share the TagsView type and differ
 * only by id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

/**
 * The private constructor leaves bind as the only way to get an instance.
 */
public final class ListItemGuestUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MeAvatarView avatarView;

  @NonNull
  public final TagsView tagsViewGuest;

  @NonNull
  public final TagsView tagsViewLevel;

  @NonNull
  public final TagsView tagsViewName;

  @NonNull
  public final TextView tvRoomRankNum;

  private ListItemGuestUserBinding(@NonNull RelativeLayout rootView,
      @NonNull MeAvatarView avatarView, @NonNull TagsView tagsViewGuest,
      @NonNull TagsView tagsViewLevel, @NonNull TagsView tagsViewName,
      @NonNull TextView tvRoomRankNum) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tagsViewGuest = tagsViewGuest;
    this.tagsViewLevel = tagsViewLevel;
    this.tagsViewName = tagsViewName;
    this.tvRoomRankNum = tvRoomRankNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast to RelativeLayout in bind, so callers get the typed root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ListItemGuestUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added once, by addView below; with attachToParent true,
    // a null parent makes that call throw.
    View root = inflater.inflate(R.layout.list_item_guest_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGuestUserBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the same order as the constructor's parameters; a null breaks out with id
    // naming the missing view.
    missingId: {
      id = R.id.avatar_view;
      MeAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tags_view_guest;
      TagsView tagsViewGuest = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewGuest == null) {
        break missingId;
      }

      id = R.id.tags_view_level;
      TagsView tagsViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewLevel == null) {
        break missingId;
      }

      id = R.id.tags_view_name;
      TagsView tagsViewName = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewName == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_num;
      TextView tvRoomRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankNum == null) {
        break missingId;
      }

      return new ListItemGuestUserBinding((RelativeLayout) rootView, avatarView, tagsViewGuest,
          tagsViewLevel, tagsViewName, tvRoomRankNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
