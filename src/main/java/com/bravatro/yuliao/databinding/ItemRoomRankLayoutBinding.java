/*
 * Binds the item_room_rank_layout layout into typed fields under a RelativeLayout root: an
 * AvatarView, a divider View, two TagsView instances, an RTextView and three TextViews. Either
 * inflate overload ends in bind, which resolves the eight children by id one by one and returns a
 * binding only when all are present. If any lookup returns null, the remaining ones are skipped
 * and a NullPointerException names the missing id. The fields are final and set once, so a binding
 * always points at the views of the root it was made from.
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

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class ItemRoomRankLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Typed only as View, so the view with this id can be of any class.
   */
  @NonNull
  public final View lineRankLove;

  @NonNull
  public final TagsView tagsViewLevel;

  @NonNull
  public final TagsView tagsViewName;

  @NonNull
  public final RTextView tvRoomRankLoveValue;

  @NonNull
  public final TextView tvRoomRankNum;

  @NonNull
  public final TextView tvRoomRankValue;

  @NonNull
  public final TextView tvRoomRankValueTitle;

  private ItemRoomRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View lineRankLove,
      @NonNull TagsView tagsViewLevel, @NonNull TagsView tagsViewName,
      @NonNull RTextView tvRoomRankLoveValue, @NonNull TextView tvRoomRankNum,
      @NonNull TextView tvRoomRankValue, @NonNull TextView tvRoomRankValueTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.lineRankLove = lineRankLove;
    this.tagsViewLevel = tagsViewLevel;
    this.tagsViewName = tagsViewName;
    this.tvRoomRankLoveValue = tvRoomRankLoveValue;
    this.tvRoomRankNum = tvRoomRankNum;
    this.tvRoomRankValue = tvRoomRankValue;
    this.tvRoomRankValueTitle = tvRoomRankValueTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here. Attaching happens on the next line, where a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_room_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path while id keeps the last id
    // tried.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.line_rank_love;
      View lineRankLove = ViewBindings.findChildViewById(rootView, id);
      if (lineRankLove == null) {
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

      id = R.id.tv_room_rank_love_value;
      RTextView tvRoomRankLoveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankLoveValue == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_num;
      TextView tvRoomRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankNum == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_value;
      TextView tvRoomRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankValue == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_value_title;
      TextView tvRoomRankValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankValueTitle == null) {
        break missingId;
      }

      // All lookups passed; the cast requires the layout root to be a RelativeLayout.
      return new ItemRoomRankLayoutBinding((RelativeLayout) rootView, avatarView, lineRankLove,
          tagsViewLevel, tagsViewName, tvRoomRankLoveValue, tvRoomRankNum, tvRoomRankValue,
          tvRoomRankValueTitle);
    }
    // id holds the first id whose lookup returned null. For example, if the avatar and the line
    // were found but tags_view_level was not, the message names tags_view_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
