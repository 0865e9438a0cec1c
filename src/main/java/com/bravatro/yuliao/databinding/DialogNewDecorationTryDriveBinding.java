/*
 * Gives typed access to the views of the dialog_new_decoration_try_drive layout: a LinearLayout
 * root with 5 id views (2 AnimViews, 2 AppCompatImageViews, 1 AnimEffectView). Both inflate
 * overloads end in bind, which looks up each child by id and builds the binding only when all are
 * found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.tencent.qgame.animplayer.AnimView;

public final class DialogNewDecorationTryDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimView avCarAvatar;

  @NonNull
  public final AnimView avCarHigh;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AnimEffectView svgCarPlay;

  private DialogNewDecorationTryDriveBinding(@NonNull LinearLayout rootView,
      @NonNull AnimView avCarAvatar, @NonNull AnimView avCarHigh,
      @NonNull AppCompatImageView ivAnim, @NonNull AppCompatImageView ivClose,
      @NonNull AnimEffectView svgCarPlay) {
    this.rootView = rootView;
    this.avCarAvatar = avCarAvatar;
    this.avCarHigh = avCarHigh;
    this.ivAnim = ivAnim;
    this.ivClose = ivClose;
    this.svgCarPlay = svgCarPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewDecorationTryDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewDecorationTryDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_decoration_try_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewDecorationTryDriveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.av_car_avatar;
      AnimView avCarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avCarAvatar == null) {
        break missingId;
      }

      id = R.id.av_car_high;
      AnimView avCarHigh = ViewBindings.findChildViewById(rootView, id);
      if (avCarHigh == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.svg_car_play;
      AnimEffectView svgCarPlay = ViewBindings.findChildViewById(rootView, id);
      if (svgCarPlay == null) {
        break missingId;
      }

      return new DialogNewDecorationTryDriveBinding((LinearLayout) rootView, avCarAvatar, avCarHigh,
          ivAnim, ivClose, svgCarPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
