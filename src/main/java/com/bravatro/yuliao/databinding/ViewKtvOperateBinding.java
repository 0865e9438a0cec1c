/*
 * Gives typed access to the thirteen child views of the view_ktv_operate layout and to its
 * ConstraintLayout root. The path is the same as for the other bindings here: inflate inflates the
 * layout, and bind finds each id in turn. bind either calls the private constructor or throws,
 * naming the first id that is absent. The fields are final and never null once an instance exists.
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

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ViewKtvOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class under click_singer_avatar is accepted, and only
   * View members are available without a cast.
   */
  @NonNull
  public final View clickSingerAvatar;

  @NonNull
  public final CircleImageView ivSingerAvatar;

  @NonNull
  public final LinearLayout layoutOperateSongModel;

  @NonNull
  public final SVGAImageView svgaDaCall;

  @NonNull
  public final SVGAImageView svgaOrderSong;

  @NonNull
  public final SVGAImageView svgaSingerAvatar;

  @NonNull
  public final AppCompatTextView tvOperateNextSongName;

  /**
   * Three of the text fields are SuperTextView and the rest are AppCompatTextView. If the layout
   * changes the class under one of these ids, bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final SuperTextView tvOperateSetting;

  @NonNull
  public final SuperTextView tvOperateSkip;

  @NonNull
  public final AppCompatTextView tvOperateSongBacking;

  @NonNull
  public final SuperTextView tvOperateSongNum;

  @NonNull
  public final AppCompatTextView tvOperateSongOriginal;

  @NonNull
  public final AppCompatTextView tvSingerName;

  /**
   * Private; bind is the only caller, and it passes only references it has checked for null.
   */
  private ViewKtvOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickSingerAvatar, @NonNull CircleImageView ivSingerAvatar,
      @NonNull LinearLayout layoutOperateSongModel, @NonNull SVGAImageView svgaDaCall,
      @NonNull SVGAImageView svgaOrderSong, @NonNull SVGAImageView svgaSingerAvatar,
      @NonNull AppCompatTextView tvOperateNextSongName, @NonNull SuperTextView tvOperateSetting,
      @NonNull SuperTextView tvOperateSkip, @NonNull AppCompatTextView tvOperateSongBacking,
      @NonNull SuperTextView tvOperateSongNum, @NonNull AppCompatTextView tvOperateSongOriginal,
      @NonNull AppCompatTextView tvSingerName) {
    this.rootView = rootView;
    this.clickSingerAvatar = clickSingerAvatar;
    this.ivSingerAvatar = ivSingerAvatar;
    this.layoutOperateSongModel = layoutOperateSongModel;
    this.svgaDaCall = svgaDaCall;
    this.svgaOrderSong = svgaOrderSong;
    this.svgaSingerAvatar = svgaSingerAvatar;
    this.tvOperateNextSongName = tvOperateNextSongName;
    this.tvOperateSetting = tvOperateSetting;
    this.tvOperateSkip = tvOperateSkip;
    this.tvOperateSongBacking = tvOperateSongBacking;
    this.tvOperateSongNum = tvOperateSongNum;
    this.tvOperateSongOriginal = tvOperateSongOriginal;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKtvOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKtvOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams for the root; attaching happens separately
    // so that the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.view_ktv_operate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // Runs after any addView, so a missing child id throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ViewKtvOperateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    // Each id is set before its lookup so that the code after this block can report which one
    // failed. The first missing view in this order is the one named.
    missingId: {
      id = R.id.click_singer_avatar;
      // Returns null when no view below the root has this id; a view under the id with a class
      // other than the variable's type throws ClassCastException at the assignment.
      View clickSingerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clickSingerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_singer_avatar;
      CircleImageView ivSingerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerAvatar == null) {
        break missingId;
      }

      id = R.id.layout_operate_song_model;
      LinearLayout layoutOperateSongModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperateSongModel == null) {
        break missingId;
      }

      id = R.id.svga_da_call;
      SVGAImageView svgaDaCall = ViewBindings.findChildViewById(rootView, id);
      if (svgaDaCall == null) {
        break missingId;
      }

      id = R.id.svga_order_song;
      SVGAImageView svgaOrderSong = ViewBindings.findChildViewById(rootView, id);
      if (svgaOrderSong == null) {
        break missingId;
      }

      id = R.id.svga_singer_avatar;
      SVGAImageView svgaSingerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaSingerAvatar == null) {
        break missingId;
      }

      id = R.id.tv_operate_next_song_name;
      AppCompatTextView tvOperateNextSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateNextSongName == null) {
        break missingId;
      }

      id = R.id.tv_operate_setting;
      SuperTextView tvOperateSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSetting == null) {
        break missingId;
      }

      id = R.id.tv_operate_skip;
      SuperTextView tvOperateSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSkip == null) {
        break missingId;
      }

      id = R.id.tv_operate_song_backing;
      AppCompatTextView tvOperateSongBacking = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSongBacking == null) {
        break missingId;
      }

      id = R.id.tv_operate_song_num;
      SuperTextView tvOperateSongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSongNum == null) {
        break missingId;
      }

      id = R.id.tv_operate_song_original;
      AppCompatTextView tvOperateSongOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSongOriginal == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      AppCompatTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      // The unchecked cast runs only after all thirteen lookups succeed, so a non-ConstraintLayout
      // root is reported as ClassCastException, not as a missing view.
      return new ViewKtvOperateBinding((ConstraintLayout) rootView, clickSingerAvatar, ivSingerAvatar,
          layoutOperateSongModel, svgaDaCall, svgaOrderSong, svgaSingerAvatar, tvOperateNextSongName,
          tvOperateSetting, tvOperateSkip, tvOperateSongBacking, tvOperateSongNum,
          tvOperateSongOriginal, tvSingerName);
    }
    // Converts the int id to its package:type/entry name; for example, a missing tv_singer_name
    // yields a message ending in ":id/tv_singer_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding with some fields unset is never produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
