/*
 * Holds typed references to the views of the item_room_type layout: a title TextView and the
 * RecyclerView rvRoomSubType. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child by id and builds the instance only if every one is found; otherwise it
 * throws with the resource name of the first missing id. The root view must be a ConstraintLayout
 * because bind casts it.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemRoomTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRoomSubType;

  @NonNull
  public final TextView tvTitle;

  private ItemRoomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRoomSubType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRoomSubType = rvRoomSubType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters. Adding to parent is
    // done separately below, so the same bind path serves both the attached and unattached cases.
    View root = inflater.inflate(R.layout.item_room_type, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_room_sub_type;
      RecyclerView rvRoomSubType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomSubType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRoomTypeBinding((ConstraintLayout) rootView, rvRoomSubType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
