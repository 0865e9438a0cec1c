/*
 * Wraps the item_new_index_hot_room_list layout, exposing its twelve child views as public final
 * fields next to the private ConstraintLayout root. inflate creates the layout and hands its root
 * to bind, and bind can also take a root that a list adapter already holds. bind resolves every
 * child before constructing, so an instance exists only when the whole set is present; the first
 * absent view aborts the bind with a NullPointerException that carries the resource name. The
 * fields never change after construction, so one binding stays tied to one inflated root.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class ItemNewIndexHotRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHotAnim;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPkRoom;

  @NonNull
  public final AppCompatImageView ivRoomHostAvatar;

  @NonNull
  public final AppCompatImageView ivRoomHostAvatarBg;

  @NonNull
  public final AppCompatImageView ivRoomType;

  @NonNull
  public final BLTextView tvHotValue;

  @NonNull
  public final AppCompatTextView tvRoomHostName;

  @NonNull
  public final AppCompatTextView tvRoomId;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewIdBg;

  private ItemNewIndexHotRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHotAnim, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivPkRoom, @NonNull AppCompatImageView ivRoomHostAvatar,
      @NonNull AppCompatImageView ivRoomHostAvatarBg, @NonNull AppCompatImageView ivRoomType,
      @NonNull BLTextView tvHotValue, @NonNull AppCompatTextView tvRoomHostName,
      @NonNull AppCompatTextView tvRoomId, @NonNull AppCompatTextView tvRoomName,
      @NonNull View viewBg, @NonNull View viewIdBg) {
    this.rootView = rootView;
    this.ivHotAnim = ivHotAnim;
    this.ivImage = ivImage;
    this.ivPkRoom = ivPkRoom;
    this.ivRoomHostAvatar = ivRoomHostAvatar;
    this.ivRoomHostAvatarBg = ivRoomHostAvatarBg;
    this.ivRoomType = ivRoomType;
    this.tvHotValue = tvHotValue;
    this.tvRoomHostName = tvRoomHostName;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.viewBg = viewBg;
    this.viewIdBg = viewIdBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewIndexHotRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewIndexHotRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent only supplies layout
    // params, and the returned root is the item rather than the parent, so bind receives the
    // ConstraintLayout it casts to.
    View root = inflater.inflate(R.layout.item_new_index_hot_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewIndexHotRoomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block is the only way to reach the error path; finding all twelve views
    // ends in the return inside the block.
    missingId: {
      id = R.id.iv_hot_anim;
      AppCompatImageView ivHotAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivHotAnim == null) {
        break missingId;
      }

      // ivImage is the one ShapeableImageView in this item, so it is looked up as that type; the
      // other images are AppCompatImageView.
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pk_room;
      AppCompatImageView ivPkRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRoom == null) {
        break missingId;
      }

      id = R.id.iv_room_host_avatar;
      AppCompatImageView ivRoomHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHostAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_host_avatar_bg;
      AppCompatImageView ivRoomHostAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHostAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      AppCompatImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      // tvHotValue is a BLTextView while the other three labels are AppCompatTextView; the
      // variable type decides the declared type of the public field.
      BLTextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tv_room_host_name;
      AppCompatTextView tvRoomHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHostName == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      AppCompatTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // viewBg and viewIdBg are plain View fields, so the lookup accepts any widget with these
      // IDs.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_id_bg;
      View viewIdBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIdBg == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and the fields; swapping two
      // arguments of the same type, such as the AppCompatTextView labels, would still compile but
      // would bind the wrong views.
      return new ItemNewIndexHotRoomListBinding((ConstraintLayout) rootView, ivHotAnim, ivImage,
          ivPkRoom, ivRoomHostAvatar, ivRoomHostAvatarBg, ivRoomType, tvHotValue, tvRoomHostName,
          tvRoomId, tvRoomName, viewBg, viewIdBg);
    }
    // id still holds the ID of the first lookup that returned null; for example, if only
    // iv_room_type is absent, the five lookups before it succeed, id is R.id.iv_room_type, and the
    // message ends with id/iv_room_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
