/*
 * Wraps the item_room_pk_bar layout, whose root view is itself the RoomPkBar; bind looks up no
 * children.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.pk.RoomPkBar;

public final class ItemRoomPkBarBinding implements ViewBinding {
  @NonNull
  private final RoomPkBar rootView;

  /**
   * The same object as rootView; bind casts the one root view once for each field.
   */
  @NonNull
  public final RoomPkBar roomPkBar;

  private ItemRoomPkBarBinding(@NonNull RoomPkBar rootView, @NonNull RoomPkBar roomPkBar) {
    this.rootView = rootView;
    this.roomPkBar = roomPkBar;
  }

  @Override
  @NonNull
  public RoomPkBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPkBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_pk_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPkBarBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // views are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RoomPkBar, or this cast throws ClassCastException.
    RoomPkBar roomPkBar = (RoomPkBar) rootView;

    return new ItemRoomPkBarBinding((RoomPkBar) rootView, roomPkBar);
  }
}
