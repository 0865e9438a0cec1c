/*
 * View binding for R.layout.maint_tab_red_poin_layout. Its views are inflated straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a view of its own.
 * inflate adds the layout's children to parent and then binds against parent. bind searches the
 * given view for five required children: an avatar, a mute indicator, a MainTab, a DropFake
 * counter, and a LinearLayout. A missing child ends the search with an exception naming it.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.widget.MainTab;

public final class MaintTabRedPoinLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was given to bind; after inflate, this is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMuteMsgUnread;

  @NonNull
  public final MainTab mainTabMsg;

  @NonNull
  public final DropFake msgNumber;

  @NonNull
  public final LinearLayout vgFriend;

  private MaintTabRedPoinLayoutBinding(@NonNull View rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivMuteMsgUnread, @NonNull MainTab mainTabMsg,
      @NonNull DropFake msgNumber, @NonNull LinearLayout vgFriend) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMuteMsgUnread = ivMuteMsgUnread;
    this.mainTabMsg = mainTabMsg;
    this.msgNumber = msgNumber;
    this.vgFriend = vgFriend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintTabRedPoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite @NonNull, because the annotation is not enforced at runtime and this
    // layout can only be placed into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children to parent. The inflater's return value is not used, because bind
    // searches under parent.
    inflater.inflate(R.layout.maint_tab_red_poin_layout, parent);
    // Binding against parent makes parent the value getRoot() returns.
    return bind(parent);
  }

  @NonNull
  public static MaintTabRedPoinLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block and reports that child's ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMuteMsgUnread;
      ImageView ivMuteMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteMsgUnread == null) {
        break missingId;
      }

      id = R.id.main_tab_msg;
      MainTab mainTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (mainTabMsg == null) {
        break missingId;
      }

      id = R.id.msg_number;
      DropFake msgNumber = ViewBindings.findChildViewById(rootView, id);
      if (msgNumber == null) {
        break missingId;
      }

      id = R.id.vg_friend;
      LinearLayout vgFriend = ViewBindings.findChildViewById(rootView, id);
      if (vgFriend == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View of any type.
      return new MaintTabRedPoinLayoutBinding(rootView, ivAvatar, ivMuteMsgUnread, mainTabMsg,
          msgNumber, vgFriend);
    }
    // id holds the lookup that failed, for example R.id.main_tab_msg when the avatar and the mute
    // indicator were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
