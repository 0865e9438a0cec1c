/*
 * Gives typed access to the two image views and two text views of the
 * item_all_room_red_packet_list layout, under a ConstraintLayout root. inflate builds the tree and
 * optionally adds it to the parent. bind then resolves each child by id once and constructs the
 * binding only when all four exist; callers use its final fields to fill the item.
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

import com.bravatro.yuliao.R;

public final class ItemAllRoomRedPacketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvRedPacketCount;

  private ItemAllRoomRedPacketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvRedPacketCount) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.tvAmount = tvAmount;
    this.tvRedPacketCount = tvRedPacketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllRoomRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root's layout_* attributes yield no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllRoomRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching via addView afterward keeps the returned
    // root the layout's own view, which bind needs. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_all_room_red_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllRoomRedPacketListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Children are searched in the order iv_bg, iv_image, tv_amount, tv_red_packet_count. The
    // first miss ends the search, so only that id reaches the exception.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_count;
      AppCompatTextView tvRedPacketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketCount == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and a root of another class throws
      // ClassCastException.
      return new ItemAllRoomRedPacketListBinding((ConstraintLayout) rootView, ivBg, ivImage,
          tvAmount, tvRedPacketCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
