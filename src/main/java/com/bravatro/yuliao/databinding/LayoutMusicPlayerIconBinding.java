/*
 * Holds typed references to a layout rooted at a FrameLayout, with an ImageView, its LinearLayout
 * wrapper and a TextView as required children. The inflate methods produce the tree and hand it to
 * bind. bind checks each required child in order and throws with the missing ID's resource name if
 * one is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMusicPlayerIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private rootView, exposed as a public field so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView musicFlag;

  @NonNull
  public final LinearLayout musicFlagLayout;

  @NonNull
  public final TextView tvMusicTitle;

  private LayoutMusicPlayerIconBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageView musicFlag,
      @NonNull LinearLayout musicFlagLayout, @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.musicFlag = musicFlag;
    this.musicFlagLayout = musicFlagLayout;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicPlayerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_music_player_icon, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, even when the view was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayerIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // any child lookup runs; this field needs no lookup because it is the root itself.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.music_flag;
      ImageView musicFlag = ViewBindings.findChildViewById(rootView, id);
      if (musicFlag == null) {
        break missingId;
      }

      id = R.id.music_flag_layout;
      LinearLayout musicFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicFlagLayout == null) {
        break missingId;
      }

      id = R.id.tv_musicTitle;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      return new LayoutMusicPlayerIconBinding((FrameLayout) rootView, flRoot, musicFlag,
          musicFlagLayout, tvMusicTitle);
    }
    // id holds the last ID tried; for instance it is R.id.tv_musicTitle when only that TextView is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
