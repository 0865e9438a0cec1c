/*
 * Wraps the fragment_public_chat_hall_message layout in a holder with a typed reference for each
 * view the code uses, so callers never look views up by id themselves. A caller either inflates
 * the layout, optionally attaching it to a parent, and has bind resolve every view, or binds an
 * already inflated view directly. bind checks each required id in a fixed order and fails on the
 * first one it cannot find, so a returned instance has every field non-null. The root must be a
 * RelativeLayout, and it also serves as messageActivityLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.bravatro.yuliao.R;

/**
 * The constructor is private, so instances come only from bind, and every field is fixed once the
 * instance is built.
 */
public final class FragmentPublicChatHallMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  /**
   * This is the same object as the root view, not a separate child: bind assigns the cast root
   * here.
   */
  @NonNull
  public final RelativeLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout rlBottomNewMessage;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TextView tvBottomNewMessage;

  private FragmentPublicChatHallMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull FrameLayout layoutPlayAudio,
      @NonNull LinearLayout messageActivityBottomLayout, @NonNull RelativeLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull RelativeLayout rlBottomNewMessage, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer,
      @NonNull TextView tvBottomNewMessage) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rlBottomNewMessage = rlBottomNewMessage;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvBottomNewMessage = tvBottomNewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicChatHallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicChatHallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the layout
    // params. If attachToParent is true, parent must be non-null, or the addView call below throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_public_chat_hall_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicChatHallMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being looked up, so a break out of this block leaves it
    // naming the first missing view for the error below.
    missingId: {
      id = R.id.emoticon_picker_view;
      // findChildViewById searches the root's descendants; a null result means no descendant
      // carries this id, and the remaining lookups are skipped.
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view; a root that is not a
      // RelativeLayout fails with a ClassCastException instead of the missing-id error.
      RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_new_message;
      RelativeLayout rlBottomNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomNewMessage == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.tv_bottom_new_message;
      TextView tvBottomNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNewMessage == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups above returned a view.
      return new FragmentPublicChatHallMessageBinding((RelativeLayout) rootView, emoticonPickerView,
          layoutPlayAudio, messageActivityBottomLayout, messageActivityLayout,
          messageActivityListViewContainer, messageListView, rlBottomNewMessage, timer, timerTip,
          timerTipContainer, tvBottomNewMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form; a missing R.id.timer,
    // for example, yields a message ending in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
