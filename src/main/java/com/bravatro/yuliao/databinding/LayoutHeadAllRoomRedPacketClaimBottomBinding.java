/*
 * Wraps the layout_head_all_room_red_packet_claim_bottom layout, which has no views bound by id,
 * so the binding holds only the root. inflate builds the tree, optionally attaches it, and passes
 * it to bind. bind accepts any View type as the root.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class LayoutHeadAllRoomRedPacketClaimBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutHeadAllRoomRedPacketClaimBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadAllRoomRedPacketClaimBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadAllRoomRedPacketClaimBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_all_room_red_packet_claim_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadAllRoomRedPacketClaimBottomBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // rootView, so a null is never stored behind the non-null getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHeadAllRoomRedPacketClaimBottomBinding(rootView);
  }
}
