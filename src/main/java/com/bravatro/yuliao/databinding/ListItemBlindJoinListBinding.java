/*
 * Holds typed references to the children of one list_item_blind_join_list row, rooted at a
 * ConstraintLayout. inflate creates the row detached and passes it to bind. bind resolves
 * ic_avatar, iv_check, iv_gender and tv_name by id in that order and throws on the first one that
 * is absent. The layoutGiftItem field is never looked up; it is the root itself.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ListItemBlindJoinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ConstraintLayout layoutGiftItem;

  @NonNull
  public final TextView tvName;

  /**
   * bind passes the same object as both rootView and layoutGiftItem, so getRoot() and
   * layoutGiftItem always refer to one view.
   */
  private ListItemBlindJoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView icAvatar, @NonNull ImageView ivCheck, @NonNull ImageView ivGender,
      @NonNull ConstraintLayout layoutGiftItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
    this.ivCheck = ivCheck;
    this.ivGender = ivGender;
    this.layoutGiftItem = layoutGiftItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlindJoinListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlindJoinListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false this returns the inflated row itself; had it attached, inflate
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.list_item_blind_join_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlindJoinListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ic_avatar;
      CircleImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it can never be missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutGiftItem = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemBlindJoinListBinding((ConstraintLayout) rootView, icAvatar, ivCheck,
          ivGender, layoutGiftItem, tvName);
    }
    // Reached only after a break, with id naming the first child not found; for example, id is
    // tv_name when the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
