/*
 * Binds the car detail layout, whose RelativeLayout root also serves as the animation container,
 * together with an AnimView, a close image and an AnimEffectView. inflate produces a detached root
 * and attaches it only when asked, then calls bind. bind checks each required child in turn and
 * throws a NullPointerException naming the first one missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qgame.animplayer.AnimView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;

public final class LayoutCarDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animRootRl;

  @NonNull
  public final AnimView avCarHigh;

  @NonNull
  public final AppCompatImageView previewAnimCloseIv;

  @NonNull
  public final AnimEffectView svgaCarPlay;

  private LayoutCarDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animRootRl, @NonNull AnimView avCarHigh,
      @NonNull AppCompatImageView previewAnimCloseIv, @NonNull AnimEffectView svgaCarPlay) {
    this.rootView = rootView;
    this.animRootRl = animRootRl;
    this.avCarHigh = avCarHigh;
    this.previewAnimCloseIv = previewAnimCloseIv;
    this.svgaCarPlay = svgaCarPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own RelativeLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the animRootRl view
      RelativeLayout animRootRl = (RelativeLayout) rootView;

      // Lookups go av_car_high, then preview_anim_close_iv, then svga_car_play. id tracks the
      // current one for the error message.
      id = R.id.av_car_high;
      AnimView avCarHigh = ViewBindings.findChildViewById(rootView, id);
      if (avCarHigh == null) {
        break missingId;
      }

      id = R.id.preview_anim_close_iv;
      AppCompatImageView previewAnimCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (previewAnimCloseIv == null) {
        break missingId;
      }

      id = R.id.svga_car_play;
      AnimEffectView svgaCarPlay = ViewBindings.findChildViewById(rootView, id);
      if (svgaCarPlay == null) {
        break missingId;
      }

      // rootView and animRootRl are the same object, so getRoot() and animRootRl refer to one
      // view.
      return new LayoutCarDetailBinding((RelativeLayout) rootView, animRootRl, avCarHigh,
          previewAnimCloseIv, svgaCarPlay);
    }
    // An absent child turns into a NullPointerException with its resource name, so a layout change
    // that drops or retypes an id fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
