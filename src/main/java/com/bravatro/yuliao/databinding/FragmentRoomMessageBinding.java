/*
 * Binds the room message fragment layout: a FrameLayout root holding the button box, message list,
 * knock animation and noble welcome view. inflate always inflates the layout detached, optionally
 * adds the result to parent, and then bind looks up the four children by ID in a fixed order. The
 * first child that is absent is named in a NullPointerException.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.yuliao.ui.widget.marqueeview.AvRoomNobleWelcomeView;

public final class FragmentRoomMessageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it is given to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final SVGAImageView svgaKnock;

  @NonNull
  public final AvRoomNobleWelcomeView welcomeView;

  private FragmentRoomMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
      @NonNull SVGAImageView svgaKnock, @NonNull AvRoomNobleWelcomeView welcomeView) {
    this.rootView = rootView;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.svgaKnock = svgaKnock;
    this.welcomeView = welcomeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view, so parent only supplies layout params
    // and addView below attaches the view exactly once.
    View root = inflater.inflate(R.layout.fragment_room_message, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order; for example, with both ll_btn_list and svga_knock absent, only
      // ll_btn_list is reported.
      id = R.id.ll_btn_list;
      ExpandableRoomBoxLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
      if (llBtnList == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.svga_knock;
      SVGAImageView svgaKnock = ViewBindings.findChildViewById(rootView, id);
      if (svgaKnock == null) {
        break missingId;
      }

      id = R.id.welcomeView;
      AvRoomNobleWelcomeView welcomeView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; any other root fails with a
      // ClassCastException, but only after all four lookups have succeeded.
      return new FragmentRoomMessageBinding((FrameLayout) rootView, llBtnList, messageView,
          svgaKnock, welcomeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
