/*
 * Gives typed access to a layout rooted at a FrameLayout. Its children are a RRelativeLayout,
 * several ImageViews, a TextView, an SVGAImageView and a SeekBar. Both inflate methods funnel into
 * bind, which casts the root and looks up the eight children in order. It then either constructs
 * the binding or throws a NullPointerException naming the first ID it could not find. Fields are
 * final and refer to the views of one tree, so each tree needs its own binding.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.bravatro.yuliao.R;

public final class LayoutMusicPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView: bind assigns both from the same cast, so the two fields always point at one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RRelativeLayout musicBoxLayout;

  @NonNull
  public final ImageView musicListMore;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicPlayNext;

  @NonNull
  public final ImageView musicPlayPause;

  @NonNull
  public final ImageView musicPlayerIv;

  @NonNull
  public final SVGAImageView musicPlayerRsiv;

  @NonNull
  public final SeekBar voiceSeek;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private LayoutMusicPlayerViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull RRelativeLayout musicBoxLayout, @NonNull ImageView musicListMore,
      @NonNull TextView musicName, @NonNull ImageView musicPlayNext,
      @NonNull ImageView musicPlayPause, @NonNull ImageView musicPlayerIv,
      @NonNull SVGAImageView musicPlayerRsiv, @NonNull SeekBar voiceSeek) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.musicBoxLayout = musicBoxLayout;
    this.musicListMore = musicListMore;
    this.musicName = musicName;
    this.musicPlayNext = musicPlayNext;
    this.musicPlayPause = musicPlayPause;
    this.musicPlayerIv = musicPlayerIv;
    this.musicPlayerRsiv = musicPlayerRsiv;
    this.voiceSeek = voiceSeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads parent only for layout params here; attachment, if requested, happens on
    // the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_music_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as flRoot, so it needs no lookup; a root that is not a FrameLayout fails
      // here before any child is searched.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Each step records its ID in id before searching, which lets the error path below name the
      // view that broke the chain.
      id = R.id.music_box_layout;
      RRelativeLayout musicBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicBoxLayout == null) {
        break missingId;
      }

      id = R.id.music_list_more;
      ImageView musicListMore = ViewBindings.findChildViewById(rootView, id);
      if (musicListMore == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_next;
      ImageView musicPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayNext == null) {
        break missingId;
      }

      id = R.id.music_play_pause;
      ImageView musicPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayPause == null) {
        break missingId;
      }

      id = R.id.music_player_iv;
      ImageView musicPlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerIv == null) {
        break missingId;
      }

      id = R.id.music_player_rsiv;
      SVGAImageView musicPlayerRsiv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerRsiv == null) {
        break missingId;
      }

      id = R.id.voice_seek;
      SeekBar voiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeek == null) {
        break missingId;
      }

      // All eight children were found; the constructor only stores them.
      return new LayoutMusicPlayerViewBinding((FrameLayout) rootView, flRoot, musicBoxLayout,
          musicListMore, musicName, musicPlayNext, musicPlayPause, musicPlayerIv, musicPlayerRsiv,
          voiceSeek);
    }
    // Example: if music_player_rsiv is absent, the six earlier lookups pass, id equals
    // R.id.music_player_rsiv, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
