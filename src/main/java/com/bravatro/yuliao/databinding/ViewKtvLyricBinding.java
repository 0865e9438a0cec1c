/*
 * Gives typed access to the nineteen child views of the view_ktv_lyric layout and to its
 * ConstraintLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every child id in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. The fields are final and set once, and the only way to get an
 * instance is through inflate or bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.ktvroom.weight.KtvLoadingProgress;
import com.bravatro.yuliao.ui.widget.BulletView;

import im.zego.lyricview.ZegoLyricView;

public final class ViewKtvLyricBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it already typed as ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three BulletView fields map to bullet_view, bullet_view_2 and bullet_view_3; only the
   * first has no numeric suffix, in both the field name and the id.
   */
  @NonNull
  public final BulletView bulletView;

  @NonNull
  public final BulletView bulletView2;

  @NonNull
  public final BulletView bulletView3;

  @NonNull
  public final SVGAImageView ivLyricWare;

  @NonNull
  public final ConstraintLayout layoutBullet;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutLyricSong;

  @NonNull
  public final LinearLayout layoutLyricWait;

  @NonNull
  public final ZegoLyricView lyricView;

  @NonNull
  public final KtvLoadingProgress progressKtvLoading;

  @NonNull
  public final AppCompatTextView tvBulletTitle;

  @NonNull
  public final AppCompatTextView tvLyricSongName;

  @NonNull
  public final AppCompatTextView tvLyricSongTime;

  @NonNull
  public final AppCompatTextView tvLyricWaitNext;

  @NonNull
  public final AppCompatTextView tvLyricWaitTitle;

  @NonNull
  public final AppCompatTextView tvProgressKtvLoading;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final View vBulletLine1;

  @NonNull
  public final View vBulletLine2;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor only stores the references.
   */
  private ViewKtvLyricBinding(@NonNull ConstraintLayout rootView, @NonNull BulletView bulletView,
      @NonNull BulletView bulletView2, @NonNull BulletView bulletView3,
      @NonNull SVGAImageView ivLyricWare, @NonNull ConstraintLayout layoutBullet,
      @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutLyricSong,
      @NonNull LinearLayout layoutLyricWait, @NonNull ZegoLyricView lyricView,
      @NonNull KtvLoadingProgress progressKtvLoading, @NonNull AppCompatTextView tvBulletTitle,
      @NonNull AppCompatTextView tvLyricSongName, @NonNull AppCompatTextView tvLyricSongTime,
      @NonNull AppCompatTextView tvLyricWaitNext, @NonNull AppCompatTextView tvLyricWaitTitle,
      @NonNull AppCompatTextView tvProgressKtvLoading, @NonNull AppCompatTextView tvTip,
      @NonNull View vBulletLine1, @NonNull View vBulletLine2) {
    this.rootView = rootView;
    this.bulletView = bulletView;
    this.bulletView2 = bulletView2;
    this.bulletView3 = bulletView3;
    this.ivLyricWare = ivLyricWare;
    this.layoutBullet = layoutBullet;
    this.layoutLoading = layoutLoading;
    this.layoutLyricSong = layoutLyricSong;
    this.layoutLyricWait = layoutLyricWait;
    this.lyricView = lyricView;
    this.progressKtvLoading = progressKtvLoading;
    this.tvBulletTitle = tvBulletTitle;
    this.tvLyricSongName = tvLyricSongName;
    this.tvLyricSongTime = tvLyricSongTime;
    this.tvLyricWaitNext = tvLyricWaitNext;
    this.tvLyricWaitTitle = tvLyricWaitTitle;
    this.tvProgressKtvLoading = tvProgressKtvLoading;
    this.tvTip = tvTip;
    this.vBulletLine1 = vBulletLine1;
    this.vBulletLine2 = vBulletLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKtvLyricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's own width and height attributes are not turned
    // into LayoutParams, and the returned root is attached to nothing until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKtvLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams for the root.
    // Attaching is done separately below so that the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.view_ktv_lyric, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ViewKtvLyricBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    // id is assigned before each lookup, and that is what lets the code after this block name the
    // failing view. Moving an assignment below its lookup would report the previous id instead.
    // Every successful path returns from inside the block.
    missingId: {
      id = R.id.bullet_view;
      // findChildViewById searches only below the root, so an id carried by the root itself would
      // not match, and it returns null when nothing matches. The result is cast to the variable's
      // type, so a view of another class under this id fails with ClassCastException rather than
      // breaking out.
      BulletView bulletView = ViewBindings.findChildViewById(rootView, id);
      if (bulletView == null) {
        break missingId;
      }

      id = R.id.bullet_view_2;
      BulletView bulletView2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletView2 == null) {
        break missingId;
      }

      id = R.id.bullet_view_3;
      BulletView bulletView3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletView3 == null) {
        break missingId;
      }

      id = R.id.iv_lyric_ware;
      SVGAImageView ivLyricWare = ViewBindings.findChildViewById(rootView, id);
      if (ivLyricWare == null) {
        break missingId;
      }

      id = R.id.layout_bullet;
      ConstraintLayout layoutBullet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBullet == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_lyric_song;
      LinearLayout layoutLyricSong = ViewBindings.findChildViewById(rootView, id);
      if (layoutLyricSong == null) {
        break missingId;
      }

      id = R.id.layout_lyric_wait;
      LinearLayout layoutLyricWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutLyricWait == null) {
        break missingId;
      }

      id = R.id.lyric_view;
      ZegoLyricView lyricView = ViewBindings.findChildViewById(rootView, id);
      if (lyricView == null) {
        break missingId;
      }

      id = R.id.progress_ktv_loading;
      KtvLoadingProgress progressKtvLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressKtvLoading == null) {
        break missingId;
      }

      id = R.id.tv_bullet_title;
      AppCompatTextView tvBulletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletTitle == null) {
        break missingId;
      }

      id = R.id.tv_lyric_song_name;
      AppCompatTextView tvLyricSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricSongName == null) {
        break missingId;
      }

      id = R.id.tv_lyric_song_time;
      AppCompatTextView tvLyricSongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricSongTime == null) {
        break missingId;
      }

      id = R.id.tv_lyric_wait_next;
      AppCompatTextView tvLyricWaitNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricWaitNext == null) {
        break missingId;
      }

      id = R.id.tv_lyric_wait_title;
      AppCompatTextView tvLyricWaitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricWaitTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_ktv_loading;
      AppCompatTextView tvProgressKtvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressKtvLoading == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_bullet_line1;
      View vBulletLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vBulletLine1 == null) {
        break missingId;
      }

      id = R.id.v_bullet_line2;
      View vBulletLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vBulletLine2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException, but only after all nineteen lookups have succeeded.
      return new ViewKtvLyricBinding((ConstraintLayout) rootView, bulletView, bulletView2,
          bulletView3, ivLyricWare, layoutBullet, layoutLoading, layoutLyricSong, layoutLyricWait,
          lyricView, progressKtvLoading, tvBulletTitle, tvLyricSongName, tvLyricSongTime,
          tvLyricWaitNext, tvLyricWaitTitle, tvProgressKtvLoading, tvTip, vBulletLine1,
          vBulletLine2);
    }
    // getResourceName turns the int id into the package:type/entry form. For example, a missing
    // tv_tip gives a message ending in ":id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive one with some of its fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
