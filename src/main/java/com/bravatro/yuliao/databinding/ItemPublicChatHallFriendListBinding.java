/*
 * Binds a friend-list row laid out in a RelativeLayout, exposing its avatar, check box, option
 * area, tag strip and description text as fields. Both inflate overloads end in bind, which looks
 * up each required child by id in a fixed order and builds the binding only when every one is
 * present. The container field is the root layout itself rather than a looked-up child. If any
 * child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class ItemPublicChatHallFriendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox cbFriend;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout rlOpt;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null and
   * belongs to the same row.
   */
  private ItemPublicChatHallFriendListBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull CheckBox cbFriend,
      @NonNull RelativeLayout container, @NonNull RelativeLayout rlOpt,
      @NonNull TagsView tagsView, @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cbFriend = cbFriend;
    this.container = container;
    this.rlOpt = rlOpt;
    this.tagsView = tagsView;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicChatHallFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatHallFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_public_chat_hall_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicChatHallFriendListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id so it can be reported.
    int id;
    // id is written just before each lookup, so when a lookup returns null and the block is left,
    // id still holds the id that failed. For example, if cb_friend is absent, avatar_view was
    // found and id equals R.id.cb_friend when the exception is built.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cb_friend;
      CheckBox cbFriend = ViewBindings.findChildViewById(rootView, id);
      if (cbFriend == null) {
        break missingId;
      }

      // container gets no id check because it is the root cast to RelativeLayout, so it always
      // equals the rootView field; a root of another type throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rl_opt;
      RelativeLayout rlOpt = ViewBindings.findChildViewById(rootView, id);
      if (rlOpt == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      return new ItemPublicChatHallFriendListBinding((RelativeLayout) rootView, avatarView,
          cbFriend, container, rlOpt, tagsView, tvUserDesc);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
