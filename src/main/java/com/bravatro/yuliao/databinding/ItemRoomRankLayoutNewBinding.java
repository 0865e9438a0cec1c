/*
 * Maps the item_room_rank_layout_new layout onto typed fields under a RelativeLayout root: a
 * MeAvatarView, a divider View, two TagsView fields, an RTextView and three TextViews. Both
 * inflate overloads inflate the layout and pass it to bind, which looks up the eight children by
 * id in declaration order. A binding is built only when every lookup succeeds. The first failure
 * ends the search and throws a NullPointerException carrying the resource name of the missing id.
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
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class ItemRoomRankLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id avatar_view must be a MeAvatarView; any other class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final MeAvatarView avatarView;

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

  private ItemRoomRankLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MeAvatarView avatarView, @NonNull View lineRankLove,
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
  public static ItemRoomRankLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the next line
    // adds the view, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_room_rank_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, skipping the later lookups and the
    // constructor.
    missingId: {
      id = R.id.avatar_view;
      MeAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eight views exist; casting rootView needs a RelativeLayout root.
      return new ItemRoomRankLayoutNewBinding((RelativeLayout) rootView, avatarView, lineRankLove,
          tagsViewLevel, tagsViewName, tvRoomRankLoveValue, tvRoomRankNum, tvRoomRankValue,
          tvRoomRankValueTitle);
    }
    // For example, if only tv_room_rank_value_title is absent, the seven earlier lookups pass and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
