/*
 * Holds the views of the item_recy_video_user layout, which are looked up once by id. inflate
 * creates the layout and passes its root to bind. bind finds each required child and throws if one
 * is absent, naming the missing id. The root itself serves as the itemVideoUser field.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemRecyVideoUserBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemVideoUser;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvInviteVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ItemRecyVideoUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemVideoUser, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivSex, @NonNull TextView tvInviteVideo, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.itemVideoUser = itemVideoUser;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvInviteVideo = tvInviteVideo;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same layout as itemVideoUser.
    return rootView;
  }

  @NonNull
  public static ItemRecyVideoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyVideoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recy_video_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyVideoUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found.
    // Success returns from inside the block.
    missingId: {
      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout itemVideoUser = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_invite_video;
      TextView tvInviteVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemRecyVideoUserBinding((ConstraintLayout) rootView, itemVideoUser, ivAvatar,
          ivSex, tvInviteVideo, tvName, tvPosition);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
