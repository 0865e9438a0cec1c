/*
 * Gives typed access to the views of a list_item_search row: an AvatarView, an ImageView, a
 * TagsView and a description TextView inside a RelativeLayout root. Inflation always happens
 * detached, and the view is added to the parent only when asked. bind then resolves each child by
 * id inside a labeled block. The first missing child stops binding with a NullPointerException
 * carrying its resource name. The root is published both through getRoot and as container.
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
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivGoHome;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvUserDesc;

  private ListItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull RelativeLayout container,
      @NonNull ImageView ivGoHome, @NonNull TagsView tagsView, @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.container = container;
    this.ivGoHome = ivGoHome;
    this.tagsView = tagsView;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the returned view is the row itself; real attachment
    // follows only when requested.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; a break leaves id on the failing view for the message after
    // the block.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // container is the root itself, taken by cast instead of by id lookup, so it can never be
      // reported missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_go_home;
      ImageView ivGoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivGoHome == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      // rootView and container are the same object, so either field reaches the same layout.
      return new ListItemSearchBinding((RelativeLayout) rootView, avatarView, container, ivGoHome,
          tagsView, tvUserDesc);
    }
    // Reached only after a break; getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
