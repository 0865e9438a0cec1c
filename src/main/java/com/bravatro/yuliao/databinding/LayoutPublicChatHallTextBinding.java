/*
 * Gives typed access to the children of the layout_public_chat_hall_text layout. inflate builds
 * the view tree and passes its root to bind, which looks up eleven required children by id in a
 * fixed order. Only when every lookup succeeds does bind call the private constructor, so every
 * field of a returned binding is non-null. The root must be a RelativeLayout and is stored twice,
 * as rootView and as textMessageLayout. If a child is absent, bind throws a NullPointerException
 * naming the first id it failed to find, and no binding is created.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutPublicChatHallTextBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind sets it to the same object as
   * textMessageLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aitButton;

  @NonNull
  public final Button audioRecord;

  @NonNull
  public final FrameLayout audioTextSwitchLayout;

  @NonNull
  public final ImageView buttonAudioMessage;

  @NonNull
  public final ImageView buttonMoreFuntionInText;

  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final ImageView buttonTextMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final FrameLayout switchLayout;

  /**
   * Not looked up among the children: bind casts the root itself into this field, so it and
   * getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout textMessageLayout;

  private LayoutPublicChatHallTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aitButton, @NonNull Button audioRecord,
      @NonNull FrameLayout audioTextSwitchLayout, @NonNull ImageView buttonAudioMessage,
      @NonNull ImageView buttonMoreFuntionInText, @NonNull TextView buttonSendMessage,
      @NonNull ImageView buttonTextMessage, @NonNull EditText editTextMessage,
      @NonNull ImageView emojiButton, @NonNull FrameLayout sendLayout,
      @NonNull FrameLayout switchLayout, @NonNull RelativeLayout textMessageLayout) {
    this.rootView = rootView;
    this.aitButton = aitButton;
    this.audioRecord = audioRecord;
    this.audioTextSwitchLayout = audioTextSwitchLayout;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonMoreFuntionInText = buttonMoreFuntionInText;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.sendLayout = sendLayout;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicChatHallTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is created without layout params from any container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicChatHallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which lets bind run on the bare root. When attachToParent is
    // true the root is added afterwards, and that path needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_public_chat_hall_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so if bind throws for a missing child, the view
    // stays attached with no binding returned.
    return bind(root);
  }

  @NonNull
  public static LayoutPublicChatHallTextBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it still names the view that was missing.
    int id;
    // Every break leaves this block and skips the return, falling through to the exception below.
    missingId: {
      id = R.id.ait_button;
      // findChildViewById searches below the root, not the root itself, so a nested view is found
      // at any depth.
      ImageView aitButton = ViewBindings.findChildViewById(rootView, id);
      if (aitButton == null) {
        break missingId;
      }

      id = R.id.audioRecord;
      Button audioRecord = ViewBindings.findChildViewById(rootView, id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.audioTextSwitchLayout;
      FrameLayout audioTextSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioTextSwitchLayout == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      ImageView buttonAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudioMessage == null) {
        break missingId;
      }

      id = R.id.buttonMoreFuntionInText;
      ImageView buttonMoreFuntionInText = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreFuntionInText == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      TextView buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      ImageView buttonTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // The text message layout is the root view itself
      RelativeLayout textMessageLayout = (RelativeLayout) rootView;

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here, only after all lookups succeeded.
      return new LayoutPublicChatHallTextBinding((RelativeLayout) rootView, aitButton, audioRecord,
          audioTextSwitchLayout, buttonAudioMessage, buttonMoreFuntionInText, buttonSendMessage,
          buttonTextMessage, editTextMessage, emojiButton, sendLayout, switchLayout,
          textMessageLayout);
    }
    // Turns the numeric id into its full resource name. For example, if editTextMessage is absent,
    // the lookups through buttonTextMessage pass, id still holds R.id.editTextMessage, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
