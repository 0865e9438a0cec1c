/*
 * Holds the views of the list_item_add_music layout: a RelativeLayout root with ten required
 * children. These are TextViews for music_name, artist_name, duration and music_num_tv; ImageViews
 * for delete_btn, music_playing_iv and music_downloading_iv; an SVGAImageView; a RadioButton; and
 * a LinearLayout with id container. inflate produces the tree, and bind resolves each child by id,
 * so a binding exists only when all ten were found. Afterwards the final fields give direct access
 * without further lookups.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class ListItemAddMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView musicDownloadingIv;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicNumTv;

  @NonNull
  public final ImageView musicPlayingIv;

  @NonNull
  public final SVGAImageView musicPlayingRsiv;

  @NonNull
  public final RadioButton musicSelectRb;

  /**
   * Private, so instances come only from bind, which passes each of the ten views after its null
   * check.
   */
  private ListItemAddMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView artistName,
      @NonNull LinearLayout container, @NonNull ImageView deleteBtn, @NonNull TextView duration,
      @NonNull ImageView musicDownloadingIv, @NonNull TextView musicName,
      @NonNull TextView musicNumTv, @NonNull ImageView musicPlayingIv,
      @NonNull SVGAImageView musicPlayingRsiv, @NonNull RadioButton musicSelectRb) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.duration = duration;
    this.musicDownloadingIv = musicDownloadingIv;
    this.musicName = musicName;
    this.musicNumTv = musicNumTv;
    this.musicPlayingIv = musicPlayingIv;
    this.musicPlayingRsiv = musicPlayingRsiv;
    this.musicSelectRb = musicSelectRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent true adds the root with addView below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_item_add_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddMusicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.artist_name;
      // findChildViewById returns null for a missing id. Because the result takes the local type,
      // a view with this id but another class throws ClassCastException instead.
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.music_downloading_iv;
      ImageView musicDownloadingIv = ViewBindings.findChildViewById(rootView, id);
      if (musicDownloadingIv == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_num_tv;
      TextView musicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (musicNumTv == null) {
        break missingId;
      }

      id = R.id.music_playing_iv;
      ImageView musicPlayingIv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayingIv == null) {
        break missingId;
      }

      id = R.id.music_playing_rsiv;
      // music_playing_rsiv is declared as SVGAImageView, so the layout view must be that class or
      // a subclass.
      SVGAImageView musicPlayingRsiv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayingRsiv == null) {
        break missingId;
      }

      id = R.id.music_select_rb;
      // The view with music_select_rb must be a RadioButton or a subclass, or this assignment
      // throws ClassCastException.
      RadioButton musicSelectRb = ViewBindings.findChildViewById(rootView, id);
      if (musicSelectRb == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ListItemAddMusicBinding((RelativeLayout) rootView, artistName, container,
          deleteBtn, duration, musicDownloadingIv, musicName, musicNumTv, musicPlayingIv,
          musicPlayingRsiv, musicSelectRb);
    }
    // id holds the first missing id, in lookup order. If artist_name and container are found but
    // delete_btn is not, the message names delete_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
