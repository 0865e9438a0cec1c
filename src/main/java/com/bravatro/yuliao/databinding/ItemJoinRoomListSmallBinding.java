/*
 * Binds item_join_room_list_small, whose whole layout is one AppCompatImageView. inflate builds
 * the view and calls bind. bind reuses that view both as the binding root and as ivImage. Since
 * there are no child ids to resolve, bind fails only on a null argument or a root of the wrong
 * type.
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

public final class ItemJoinRoomListSmallBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * This refers to the very same view as rootView; there is no separate child.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  private ItemJoinRoomListSmallBinding(@NonNull AppCompatImageView rootView,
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
  public static ItemJoinRoomListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinRoomListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here because the view is never attached during inflation. The parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_join_room_list_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinRoomListSmallBinding bind(@NonNull View rootView) {
    // A null rootView is rejected up front with a NullPointerException carrying the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not an AppCompatImageView, so no
    // binding is created for a mismatched layout.
    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new ItemJoinRoomListSmallBinding((AppCompatImageView) rootView, ivImage);
  }
}
