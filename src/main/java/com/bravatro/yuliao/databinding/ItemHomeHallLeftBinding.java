/*
 * Binds item_home_hall_left: a round avatar, charm-level and user-level icons, and content and
 * user-name texts inside a LinearLayout root. inflate creates the layout and passes the root to
 * bind. bind resolves each child by ID and stops with a NullPointerException on the first absent
 * one. Fields, IDs and lookup order match ItemHomeHallRightBinding; only the inflated layout
 * differs.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemHomeHallLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView ivCharmLevel;

  @NonNull
  public final AppCompatImageView ivUserLevel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  private ItemHomeHallLeftBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull AppCompatImageView ivCharmLevel,
      @NonNull AppCompatImageView ivUserLevel, @NonNull TextView tvContent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivUserLevel = ivUserLevel;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHallLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHallLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching is done by addView below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_hall_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHallLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The five IDs are checked in field order. For example, with both iv_user_level and
    // tv_user_name absent, the message names iv_user_level, and tv_content and tv_user_name are
    // never searched.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById is generic, so the assignment casts the result. A view with this ID that
      // is not a CircleImageView throws ClassCastException here rather than the missing-view
      // exception.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      AppCompatImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      AppCompatImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. It is not searched by ID, so it has
      // no missing-view check.
      return new ItemHomeHallLeftBinding((LinearLayout) rootView, civAvatar, ivCharmLevel,
          ivUserLevel, tvContent, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
