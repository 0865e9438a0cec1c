/*
 * Binds one room-manager user row from item_room_manager_user_list, which holds an avatar, a
 * role-type image, an id text and a nickname under a ConstraintLayout root. inflate creates the
 * row and forwards it to bind. bind looks up the four views in declared order and builds the
 * binding only when all of them are found. A missing view ends construction with a
 * NullPointerException whose message carries that view's resource name.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemRoomManagerUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatImageView ivRoleType;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final TextView tvNick;

  private ItemRoomManagerUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull AppCompatImageView ivRoleType,
      @NonNull AppCompatTextView tvId, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRoleType = ivRoleType;
    this.tvId = tvId;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomManagerUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManagerUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding the view to it is a separate step below.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_manager_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagerUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order iv_image, iv_role_type, tv_id, tv_nick, so if both tv_id and
    // tv_nick are absent, only tv_id is reported.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_role_type;
      AppCompatImageView ivRoleType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleType == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemRoomManagerUserListBinding((ConstraintLayout) rootView, ivImage, ivRoleType,
          tvId, tvNick);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no entry in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
