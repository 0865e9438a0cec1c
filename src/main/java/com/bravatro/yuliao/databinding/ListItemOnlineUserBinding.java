/*
 * Binds the online-user list-item layout to final typed fields: a RelativeLayout root with an
 * avatar, several logo views and three TagsView rows. Callers either inflate the layout through an
 * inflate overload or hand an existing view to bind, and both paths end in the same lookup pass.
 * That pass checks children in a fixed order and stops at the first absent one, so a layout edit
 * that drops or renames an ID fails at bind time, not later when the field is used. Every field is
 * non-null once construction succeeds.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class ListItemOnlineUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MeAvatarView avatarView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgGuardian;

  @NonNull
  public final ImageView managerLogo;

  @NonNull
  public final TextView micLogo;

  @NonNull
  public final ImageView ownerLogo;

  @NonNull
  public final TagsView tagsViewGuest;

  @NonNull
  public final TagsView tagsViewLevel;

  @NonNull
  public final TagsView tagsViewName;

  private ListItemOnlineUserBinding(@NonNull RelativeLayout rootView,
      @NonNull MeAvatarView avatarView, @NonNull RelativeLayout container,
      @NonNull ImageView imgGuardian, @NonNull ImageView managerLogo, @NonNull TextView micLogo,
      @NonNull ImageView ownerLogo, @NonNull TagsView tagsViewGuest,
      @NonNull TagsView tagsViewLevel, @NonNull TagsView tagsViewName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.container = container;
    this.imgGuardian = imgGuardian;
    this.managerLogo = managerLogo;
    this.micLogo = micLogo;
    this.ownerLogo = ownerLogo;
    this.tagsViewGuest = tagsViewGuest;
    this.tagsViewLevel = tagsViewLevel;
    this.tagsViewName = tagsViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only to build layout params. When attachToParent is true
    // the parent must be non-null, since addView is called on it without a check.
    View root = inflater.inflate(R.layout.list_item_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOnlineUserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed, which is why id is assigned right before
    // every findChildViewById call. If an assignment were moved away from its lookup, the message
    // would name a different view.
    missingId: {
      id = R.id.avatar_view;
      MeAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // container is the root cast to RelativeLayout, not a looked-up child. So container and
      // getRoot() return the same view, and no missing-ID check applies to it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.img_guardian;
      ImageView imgGuardian = ViewBindings.findChildViewById(rootView, id);
      if (imgGuardian == null) {
        break missingId;
      }

      id = R.id.manager_logo;
      ImageView managerLogo = ViewBindings.findChildViewById(rootView, id);
      if (managerLogo == null) {
        break missingId;
      }

      id = R.id.mic_logo;
      TextView micLogo = ViewBindings.findChildViewById(rootView, id);
      if (micLogo == null) {
        break missingId;
      }

      id = R.id.owner_logo;
      ImageView ownerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ownerLogo == null) {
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

      return new ListItemOnlineUserBinding((RelativeLayout) rootView, avatarView, container,
          imgGuardian, managerLogo, micLogo, ownerLogo, tagsViewGuest, tagsViewLevel, tagsViewName);
    }
    // Control reaches this point only through a break. The resulting NullPointerException message
    // carries the full resource name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
