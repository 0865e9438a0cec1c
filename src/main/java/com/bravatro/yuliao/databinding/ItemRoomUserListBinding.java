/*
 * Binds the item_room_user_list layout and exposes its avatar, guardian image, role icon, ll2
 * container, mic label, three TagsView instances and id text as fields. Inflation always ends in
 * bind, which checks the required children in a fixed order and throws on the first one absent, so
 * a constructed instance never holds a null view. The root must be a ConstraintLayout: it is
 * returned by getRoot and also published as container.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class ItemRoomUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * This is the same object as the root view, not a separate child, so changes made through
   * container and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgGuardian;

  @NonNull
  public final AppCompatImageView ivRoleType;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final BLTextView micLogo;

  @NonNull
  public final TagsView tagsViewGuest;

  @NonNull
  public final TagsView tagsViewLevel;

  @NonNull
  public final TagsView tagsViewName;

  @NonNull
  public final AppCompatTextView tvId;

  private ItemRoomUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ConstraintLayout container,
      @NonNull ImageView imgGuardian, @NonNull AppCompatImageView ivRoleType,
      @NonNull LinearLayoutCompat ll2, @NonNull BLTextView micLogo,
      @NonNull TagsView tagsViewGuest, @NonNull TagsView tagsViewLevel,
      @NonNull TagsView tagsViewName, @NonNull AppCompatTextView tvId) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.container = container;
    this.imgGuardian = imgGuardian;
    this.ivRoleType = ivRoleType;
    this.ll2 = ll2;
    this.micLogo = micLogo;
    this.tagsViewGuest = tagsViewGuest;
    this.tagsViewLevel = tagsViewLevel;
    this.tagsViewName = tagsViewName;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. Attachment, when
    // requested, follows as a separate step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order avatar_view, img_guardian, iv_role_type, ll_2, mic_logo,
    // tags_view_guest, tags_view_level, tags_view_name, tv_id. The first null breaks out with id
    // still set to that lookup, so only one id is reported even when several are missing.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself. The cast comes after the
      // avatar_view check, so a root missing avatar_view fails with the missing-id exception
      // before a wrong root type could raise a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_guardian;
      ImageView imgGuardian = ViewBindings.findChildViewById(rootView, id);
      if (imgGuardian == null) {
        break missingId;
      }

      id = R.id.iv_role_type;
      AppCompatImageView ivRoleType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleType == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.mic_logo;
      BLTextView micLogo = ViewBindings.findChildViewById(rootView, id);
      if (micLogo == null) {
        break missingId;
      }

      id = R.id.tags_view_guest;
      TagsView tagsViewGuest = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewGuest == null) {
        break missingId;
      }

      id = R.id.tags_view_level;
      TagsView tagsViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewLevel == null) {
        break missingId;
      }

      id = R.id.tags_view_name;
      TagsView tagsViewName = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and container always refer to
      // the same view.
      return new ItemRoomUserListBinding((ConstraintLayout) rootView, avatarView, container, imgGuardian, ivRoleType, ll2, micLogo, tagsViewGuest, tagsViewLevel, tagsViewName, tvId);
    }
    // This point is reached only through a break, so id is the resource id that was not found;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
