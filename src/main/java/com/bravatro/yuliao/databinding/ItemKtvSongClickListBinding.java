/*
 * Binds a song row layout with an avatar, delete and top icons, an SVGA animation view and three
 * text views under a ConstraintLayout root. inflate builds the view tree and bind resolves all
 * seven children by ID before the private constructor stores them. If the layout is missing any of
 * them, bind throws with that ID's resource name and no binding is created.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemKtvSongClickListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CircleImageView; the lookup's generic result is checked against this type
   * only when bind assigns it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * An SVGAImageView from the svgaplayer library; like every field here it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final SVGAImageView svgaWare;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvSongSinger;

  private ItemKtvSongClickListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivTop, @NonNull SVGAImageView svgaWare,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvSongName,
      @NonNull AppCompatTextView tvSongSinger) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivTop = ivTop;
    this.svgaWare = svgaWare;
    this.tvNum = tvNum;
    this.tvSongName = tvSongName;
    this.tvSongSinger = tvSongSinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKtvSongClickListBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the row's root must later be handed to a container, for example by a
    // list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKtvSongClickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is attached only when attachToParent is true, and a null parent in that case throws at
    // addView.
    View root = inflater.inflate(R.layout.item_ktv_song_click_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKtvSongClickListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById is generic, so a view found under iv_avatar that is not a
      // CircleImageView causes a ClassCastException at this assignment rather than a null result.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.svga_ware;
      SVGAImageView svgaWare = ViewBindings.findChildViewById(rootView, id);
      if (svgaWare == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_song_singer;
      AppCompatTextView tvSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSongSinger == null) {
        break missingId;
      }

      return new ItemKtvSongClickListBinding((ConstraintLayout) rootView, ivAvatar, ivDelete, ivTop,
          svgaWare, tvNum, tvSongName, tvSongSinger);
    }
    // A row that has every earlier view but lacks tv_num reaches here with id still set to tv_num,
    // so the message ends in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
