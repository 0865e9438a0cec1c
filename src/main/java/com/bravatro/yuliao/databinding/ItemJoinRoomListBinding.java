/*
 * Binds item_join_room_list, a layout made of a single AppCompatImageView with no children. The
 * inflate overloads create it and call bind. bind casts the root and uses it both as the root and
 * as ivImage, so the binding has no child lookups and no missing-view path.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class ItemJoinRoomListBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * This is the same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  private ItemJoinRoomListBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_join_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinRoomListBinding bind(@NonNull View rootView) {
    // An explicit null check turns a null argument into a NullPointerException whose message is
    // "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatImageView; any other root type throws ClassCastException here.
    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new ItemJoinRoomListBinding((AppCompatImageView) rootView, ivImage);
  }
}
