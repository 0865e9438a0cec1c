/*
 * Gives typed access to the views of the room-more dialog layout through plain view binding, with
 * no variables or rebinding. The inflate methods inflate R.layout.dialog_new_room_more and pass
 * the root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws an exception that names the first
 * missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.RoomMoreView;

/**
 * All fields are final and set once in the private constructor, so a binding can only come from
 * inflate or bind.
 */
public final class DialogNewRoomMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxErr;

  @NonNull
  public final RelativeLayout boxRoomMorePlaying;

  @NonNull
  public final Button btnRetry;

  /**
   * dialogContainer is the root FrameLayout itself, not a child looked up by id.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RoomMoreView roomMoreView;

  /**
   * rvOptList is typed LinearLayout and rvPlaying is typed RecyclerView, so code must use these
   * types whatever the names suggest.
   */
  @NonNull
  public final LinearLayout rvOptList;

  @NonNull
  public final RecyclerView rvPlaying;

  @NonNull
  public final RoomMoreView toolMoreView;

  @NonNull
  public final TextView tvTitle;

  private DialogNewRoomMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout boxErr,
      @NonNull RelativeLayout boxRoomMorePlaying, @NonNull Button btnRetry,
      @NonNull FrameLayout dialogContainer, @NonNull ProgressBar loading,
      @NonNull RoomMoreView roomMoreView, @NonNull LinearLayout rvOptList,
      @NonNull RecyclerView rvPlaying, @NonNull RoomMoreView toolMoreView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boxErr = boxErr;
    this.boxRoomMorePlaying = boxRoomMorePlaying;
    this.btnRetry = btnRetry;
    this.dialogContainer = dialogContainer;
    this.loading = loading;
    this.roomMoreView = roomMoreView;
    this.rvOptList = rvOptList;
    this.rvPlaying = rvPlaying;
    this.toolMoreView = toolMoreView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and added by hand afterwards. This
    // keeps root as the inflated view itself, so bind gets the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_new_room_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoomMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the first id that was
    // not found.
    missingId: {
      id = R.id.box_err;
      LinearLayout boxErr = ViewBindings.findChildViewById(rootView, id);
      if (boxErr == null) {
        break missingId;
      }

      id = R.id.box_room_more_playing;
      RelativeLayout boxRoomMorePlaying = ViewBindings.findChildViewById(rootView, id);
      if (boxRoomMorePlaying == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or bind throws ClassCastException
      // rather than the missing-view error.
      FrameLayout dialogContainer = (FrameLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.roomMoreView;
      // Both roomMoreView and toolMoreView have the type RoomMoreView but different ids, so each
      // one must be found separately.
      RoomMoreView roomMoreView = ViewBindings.findChildViewById(rootView, id);
      if (roomMoreView == null) {
        break missingId;
      }

      id = R.id.rv_opt_list;
      LinearLayout rvOptList = ViewBindings.findChildViewById(rootView, id);
      if (rvOptList == null) {
        break missingId;
      }

      id = R.id.rv_playing;
      RecyclerView rvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaying == null) {
        break missingId;
      }

      id = R.id.toolMoreView;
      RoomMoreView toolMoreView = ViewBindings.findChildViewById(rootView, id);
      if (toolMoreView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView for getRoot and as dialogContainer.
      return new DialogNewRoomMoreBinding((FrameLayout) rootView, boxErr, boxRoomMorePlaying,
          btnRetry, dialogContainer, loading, roomMoreView, rvOptList, rvPlaying, toolMoreView,
          tvTitle);
    }
    // The id is turned into its resource name only when a view is missing, so the message reads as
    // a resource name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers that do not catch it fail
    // when the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
