/*
 * Binds the item_lucky_tree row layout, which has two avatars with nicknames, an icon, a title and
 * two date texts, each held as a final field next to the ConstraintLayout root. inflate builds the
 * tree and delegates to bind. bind looks up the eight children by id, stops at the first one
 * absent and throws with that view's resource name; it calls the private constructor only when all
 * eight are found. The root is exposed twice, through getRoot and through vgRoot, and both refer
 * to the same object.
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

public final class ItemLuckyTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivTargetAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDiff;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTargetNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same instance as rootView: it comes from the root cast in bind, not from an id lookup, so it
   * can never be missing.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  private ItemLuckyTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivIcon,
      @NonNull ShapeableImageView ivTargetAvatar, @NonNull TextView tvDate,
      @NonNull TextView tvDateDiff, @NonNull TextView tvNick, @NonNull TextView tvTargetNick,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivTargetAvatar = ivTargetAvatar;
    this.tvDate = tvDate;
    this.tvDateDiff = tvDateDiff;
    this.tvNick = tvNick;
    this.tvTargetNick = tvTargetNick;
    this.tvTitle = tvTitle;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's XML layout_* attributes are not applied; callers
    // placing the row in a container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout params here; attaching is done by addView below, so both
    // paths reach bind with the same detached-then-added root. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_lucky_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyTreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The lookup covers descendants of rootView but not rootView itself, and it returns null
      // rather than throwing when the id is absent.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_target_avatar;
      ShapeableImageView ivTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_diff;
      TextView tvDateDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDiff == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_target_nick;
      TextView tvTargetNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // There is no lookup or null check for vgRoot because it is the root itself; the cast throws
      // ClassCastException if the layout root is some other view type.
      ConstraintLayout vgRoot = (ConstraintLayout) rootView;

      return new ItemLuckyTreeBinding((ConstraintLayout) rootView, ivAvatar, ivIcon,
          ivTargetAvatar, tvDate, tvDateDiff, tvNick, tvTargetNick, tvTitle, vgRoot);
    }
    // id holds whichever lookup broke out, for example R.id.tv_date_diff when the first four views
    // were present; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
