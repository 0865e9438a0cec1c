/*
 * Wraps a row whose whole layout is a single text view, so the root and tvContent are the same
 * object. It can be inflated from list_item_room_gift_all_send_message or bound to an existing
 * view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class ListItemRoomGiftAllSendMessageBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tvContent;

  private ListItemRoomGiftAllSendMessageBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomGiftAllSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomGiftAllSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_room_gift_all_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomGiftAllSendMessageBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content view; a view of any other type throws ClassCastException.
    BLTextView tvContent = (BLTextView) rootView;

    return new ListItemRoomGiftAllSendMessageBinding((BLTextView) rootView, tvContent);
  }
}
