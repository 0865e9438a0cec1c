/*
 * Gives typed access to the views of the chat_dialog_notification layout: a LinearLayout root with
 * 2 id views (1 View, 1 ImageView). Both inflate overloads end in bind, which looks up each child
 * by id and builds the binding only when all are found; a missing child raises an exception naming
 * that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ChatDialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gbChatNotificationOpen;

  @NonNull
  public final ImageView ivChatNotificationClose;

  private ChatDialogNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull View gbChatNotificationOpen, @NonNull ImageView ivChatNotificationClose) {
    this.rootView = rootView;
    this.gbChatNotificationOpen = gbChatNotificationOpen;
    this.ivChatNotificationClose = ivChatNotificationClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.gb_chat_notification_open;
      View gbChatNotificationOpen = ViewBindings.findChildViewById(rootView, id);
      if (gbChatNotificationOpen == null) {
        break missingId;
      }

      id = R.id.iv_chat_notification_close;
      ImageView ivChatNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChatNotificationClose == null) {
        break missingId;
      }

      return new ChatDialogNotificationBinding((LinearLayout) rootView, gbChatNotificationOpen,
          ivChatNotificationClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
