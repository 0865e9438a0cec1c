/*
 * Binds a user list row made of a ConstraintLayout root, an avatar image and a position text view
 * of the app's KWTextView type. inflate creates the tree and hands it to bind. bind requires both
 * children to exist and throws a NullPointerException naming the first missing one, so the two
 * public fields are never null.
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

public final class ItemKwDeathUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from the lookup in bind; the field is final and public, so callers update the view's
   * content, not the reference.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final KWTextView tvPosition;

  private ItemKwDeathUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull KWTextView tvPosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKwDeathUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and its layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKwDeathUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kw_death_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKwDeathUserListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_position;
      // findChildViewById is generic; a view under tv_position of another class throws
      // ClassCastException at this line.
      KWTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout root type and fails with ClassCastException
      // otherwise.
      return new ItemKwDeathUserListBinding((ConstraintLayout) rootView, ivAvatar, tvPosition);
    }
    // With iv_avatar present but tv_position absent, id is tv_position here and the message ends
    // in id/tv_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
