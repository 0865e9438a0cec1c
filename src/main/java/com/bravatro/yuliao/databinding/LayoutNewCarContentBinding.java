/*
 * Gives typed access to the views of a car banner layout: three AnimView players, an
 * SVGAImageView, level and charm icons, nickname and entry-tip text, and two nested
 * ConstraintLayouts. Unlike the data-binding classes, it holds no variables or dirty state; it
 * looks each view up once and keeps the references. Callers use inflate, which creates the view
 * tree and then calls bind, or call bind directly on an existing tree. Either way, all ten child
 * views must be present or binding fails.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.bravatro.yuliao.R;

public final class LayoutNewCarContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView avAvatar;

  @NonNull
  public final AnimView avCarHigh;

  @NonNull
  public final AnimView avNewCar;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final SVGAImageView svgaCar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTipEnterRoom;

  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutNewCarContentBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView avAvatar,
      @NonNull AnimView avCarHigh, @NonNull AnimView avNewCar, @NonNull ImageView ivCharmLevel,
      @NonNull ImageView ivLevel, @NonNull ConstraintLayout layoutBanner,
      @NonNull SVGAImageView svgaCar, @NonNull TextView tvNick, @NonNull TextView tvTipEnterRoom,
      @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.avCarHigh = avCarHigh;
    this.avNewCar = avNewCar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivLevel = ivLevel;
    this.layoutBanner = layoutBanner;
    this.svgaCar = svgaCar;
    this.tvNick = tvNick;
    this.tvTipEnterRoom = tvTipEnterRoom;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself. The
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.layout_new_car_content, parent, false);
    // Because attaching is done by hand, parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id,
    // which skips the constructor. Falling through to the return means all ten views were found.
    // Lookups run in a fixed order, so if both tv_nick and vg_content are missing, the exception
    // names tv_nick.
    missingId: {
      id = R.id.av_avatar;
      AnimView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.av_car_high;
      AnimView avCarHigh = ViewBindings.findChildViewById(rootView, id);
      if (avCarHigh == null) {
        break missingId;
      }

      id = R.id.av_new_car;
      AnimView avNewCar = ViewBindings.findChildViewById(rootView, id);
      if (avNewCar == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      ImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.svga_car;
      SVGAImageView svgaCar = ViewBindings.findChildViewById(rootView, id);
      if (svgaCar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_tip_enter_room;
      TextView tvTipEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTipEnterRoom == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutNewCarContentBinding((ConstraintLayout) rootView, avAvatar, avCarHigh,
          avNewCar, ivCharmLevel, ivLevel, layoutBanner, svgaCar, tvNick, tvTipEnterRoom,
          vgContent);
    }
    // getResourceName gives the full package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
