/*
 * Binds the item_lucky_tree_invite row layout: two avatars, an icon, an invite image, a nickname
 * and a title, held as final fields beside the ConstraintLayout root. Both inflate paths end in
 * bind. bind resolves the six children by id in a fixed order and throws on the first one missing,
 * so a returned binding never holds a null view. vgRoot and getRoot return the same root object,
 * which bind casts once for each.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public final class ItemLuckyTreeInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ShapeableImageView ivTargetAvatar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView; it is set from the cast root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  private ItemLuckyTreeInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivIcon, @NonNull ImageView ivInvite,
      @NonNull ShapeableImageView ivTargetAvatar, @NonNull TextView tvNick,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivInvite = ivInvite;
    this.ivTargetAvatar = ivTargetAvatar;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyTreeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes from the XML are dropped and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyTreeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // but defers attaching until after inflation; if attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_lucky_tree_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyTreeInviteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      // iv_invite is required like the others: a layout without it makes bind throw even if the
      // remaining views exist.
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_target_avatar;
      ShapeableImageView ivTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vgRoot is the root itself, so it needs no lookup and cannot be the missing id; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout vgRoot = (ConstraintLayout) rootView;

      return new ItemLuckyTreeInviteBinding((ConstraintLayout) rootView, ivAvatar, ivIcon, ivInvite,
          ivTargetAvatar, tvNick, tvTitle, vgRoot);
    }
    // When the break comes from iv_invite, id equals R.id.iv_invite, and the exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
