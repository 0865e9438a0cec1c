/*
 * View binding for R.layout.lottery_dialog. It inflates or wraps the layout and keeps typed
 * references to its root RelativeLayout and four required children. inflate always inflates
 * without attaching, adds the root to parent itself when asked, and then hands the view to bind.
 * bind looks up each child by id in a fixed order and builds the binding only if all four exist.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LotteryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView goRightNow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout openRedPacket;

  private LotteryDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView goRightNow, @NonNull ImageView imgClose,
      @NonNull RelativeLayout openRedPacket) {
    this.rootView = rootView;
    this.container = container;
    this.goRightNow = goRightNow;
    this.imgClose = imgClose;
    this.openRedPacket = openRedPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the root
    // without adding it. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lottery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block and reports that child's ID.
    int id;
    // Each lookup sets id before searching, so when the block is left early, id names the child
    // that was not found.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.go_right_now;
      ImageView goRightNow = ViewBindings.findChildViewById(rootView, id);
      if (goRightNow == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.open_red_packet;
      RelativeLayout openRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (openRedPacket == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LotteryDialogBinding((RelativeLayout) rootView, container, goRightNow, imgClose,
          openRedPacket);
    }
    // Reached only through a break. For example, if container and go_right_now are found but
    // img_close is not, id holds R.id.img_close and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
