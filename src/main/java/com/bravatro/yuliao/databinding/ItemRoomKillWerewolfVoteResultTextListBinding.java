/*
 * Binds a vote-result text row from item_room_kill_werewolf_vote_result_text_list, whose whole
 * layout is a single KWTextView. Because the root is itself the only view, bind needs no id
 * lookup, and rootView and tvPosition refer to the same object.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class ItemRoomKillWerewolfVoteResultTextListBinding implements ViewBinding {
  @NonNull
  private final KWTextView rootView;

  @NonNull
  public final KWTextView tvPosition;

  private ItemRoomKillWerewolfVoteResultTextListBinding(@NonNull KWTextView rootView,
      @NonNull KWTextView tvPosition) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public KWTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomKillWerewolfVoteResultTextListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomKillWerewolfVoteResultTextListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_kill_werewolf_vote_result_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomKillWerewolfVoteResultTextListBinding bind(@NonNull View rootView) {
    // This check backs up the @NonNull annotation at run time, so a null from a caller that
    // ignores it fails here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout root is anything other than a KWTextView.
    KWTextView tvPosition = (KWTextView) rootView;

    return new ItemRoomKillWerewolfVoteResultTextListBinding((KWTextView) rootView, tvPosition);
  }
}
