/*
 * Binds the item_new_fm_audience_list layout to one avatar view and two tag views. bind resolves
 * the three children in order and throws on the first one missing. It then builds the holder that
 * callers read through the public fields and getRoot.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class ItemNewFmAudienceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * tagsViewLevel and tagsViewName share the TagsView type, so only their ids tell them apart in
   * bind.
   */
  @NonNull
  public final TagsView tagsViewLevel;

  @NonNull
  public final TagsView tagsViewName;

  private ItemNewFmAudienceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TagsView tagsViewLevel,
      @NonNull TagsView tagsViewName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tagsViewLevel = tagsViewLevel;
    this.tagsViewName = tagsViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFmAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFmAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_fm_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView only, and the root must be a ConstraintLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static ItemNewFmAudienceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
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

      return new ItemNewFmAudienceListBinding((ConstraintLayout) rootView, avatarView,
          tagsViewLevel, tagsViewName);
    }
    // Reached only by a break. If tags_view_level is absent, avatarView is found, id is
    // R.id.tags_view_level, and the message ends with package:id/tags_view_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
