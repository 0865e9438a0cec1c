/*
 * Binds a user list row for a dialog: a ConstraintLayout root with four images and three
 * KWTextView position views. inflate produces the tree, and bind looks up the seven children by ID
 * in a fixed order before the private constructor stores them. A missing child ends bind with a
 * NullPointerException naming its resource, so a returned binding has every field set.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class ItemKwDialogUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Like every child field, it is public, final and set only through the private constructor, so a
   * binding can only be obtained from bind or inflate.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivWerewolf;

  @NonNull
  public final KWTextView tvPosition;

  /**
   * tvPosition, tvPositionOthers and tvPositionSelf come from three separate IDs, so each must
   * exist in the layout on its own.
   */
  @NonNull
  public final KWTextView tvPositionOthers;

  @NonNull
  public final KWTextView tvPositionSelf;

  private ItemKwDialogUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivWerewolf,
      @NonNull KWTextView tvPosition, @NonNull KWTextView tvPositionOthers,
      @NonNull KWTextView tvPositionSelf) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivSelect = ivSelect;
    this.ivWerewolf = ivWerewolf;
    this.tvPosition = tvPosition;
    this.tvPositionOthers = tvPositionOthers;
    this.tvPositionSelf = tvPositionSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKwDialogUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent to resolve the root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKwDialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the optional addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_kw_dialog_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKwDialogUserListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Reached only after iv_avatar, iv_bg and iv_select were all found; a view of the wrong
      // class here throws ClassCastException instead of breaking out.
      id = R.id.iv_werewolf;
      AppCompatImageView ivWerewolf = ViewBindings.findChildViewById(rootView, id);
      if (ivWerewolf == null) {
        break missingId;
      }

      id = R.id.tv_position;
      KWTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_others;
      KWTextView tvPositionOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionOthers == null) {
        break missingId;
      }

      id = R.id.tv_position_self;
      KWTextView tvPositionSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSelf == null) {
        break missingId;
      }

      // The cast of rootView assumes a ConstraintLayout root and throws ClassCastException for any
      // other type.
      return new ItemKwDialogUserListBinding((ConstraintLayout) rootView, ivAvatar, ivBg, ivSelect,
          ivWerewolf, tvPosition, tvPositionOthers, tvPositionSelf);
    }
    // id still holds the ID that broke out of the block; with only tv_position_self absent, the
    // message ends in id/tv_position_self.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
