/*
 * Binds include_boss_micro_layout, a ConstraintLayout root holding a CircleImageView avatar,
 * several image views, two SVGAImageView instances, plain and custom text views (DMTextView,
 * GradientTextView) and FrameLayout and LinearLayout containers. inflate builds the view tree from
 * the layout resource and passes it to bind, which resolves twelve children by id in a fixed order
 * and throws naming the first absent one. flVip is the root itself, so it and getRoot return the
 * same object; every field is final and set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

@SuppressWarnings("CanBeFinal")
public final class IncludeBossMicroLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the cast root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout flVip;

  /**
   * Both SVGAImageView fields come from the SVGA player library; bind only finds them and calls
   * nothing on them.
   */
  @NonNull
  public final SVGAImageView imgVipCap;

  @NonNull
  public final AppCompatImageView ivMvpBg1;

  @NonNull
  public final CircleImageView ivVipAvatar;

  @NonNull
  public final ImageView ivVipSeat;

  @NonNull
  public final FrameLayout llFlVipAvatar;

  @NonNull
  public final LinearLayout llVipGradient;

  @NonNull
  public final DMTextView tvCpCharmValue;

  @NonNull
  public final GradientTextView tvVipGradient;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final ImageView vipMuteImage;

  @NonNull
  public final SVGAImageView waveviewVip;

  private IncludeBossMicroLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flVip, @NonNull SVGAImageView imgVipCap,
      @NonNull AppCompatImageView ivMvpBg1, @NonNull CircleImageView ivVipAvatar,
      @NonNull ImageView ivVipSeat, @NonNull FrameLayout llFlVipAvatar,
      @NonNull LinearLayout llVipGradient, @NonNull DMTextView tvCpCharmValue,
      @NonNull GradientTextView tvVipGradient, @NonNull TextView tvVipName,
      @NonNull TextView tvWait, @NonNull ImageView vipMuteImage, @NonNull SVGAImageView waveviewVip) {
    this.rootView = rootView;
    this.flVip = flVip;
    this.imgVipCap = imgVipCap;
    this.ivMvpBg1 = ivMvpBg1;
    this.ivVipAvatar = ivVipAvatar;
    this.ivVipSeat = ivVipSeat;
    this.llFlVipAvatar = llFlVipAvatar;
    this.llVipGradient = llVipGradient;
    this.tvCpCharmValue = tvCpCharmValue;
    this.tvVipGradient = tvVipGradient;
    this.tvVipName = tvVipName;
    this.tvWait = tvWait;
    this.vipMuteImage = vipMuteImage;
    this.waveviewVip = waveviewVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBossMicroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBossMicroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_boss_micro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBossMicroLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block always leaves the id of the
    // view that was not found, and the code after the block turns it into the exception message.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout flVip = (ConstraintLayout) rootView;

      id = R.id.img_vip_cap;
      SVGAImageView imgVipCap = ViewBindings.findChildViewById(rootView, id);
      if (imgVipCap == null) {
        break missingId;
      }

      id = R.id.iv_mvp_bg_1;
      AppCompatImageView ivMvpBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMvpBg1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      CircleImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_seat;
      ImageView ivVipSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSeat == null) {
        break missingId;
      }

      id = R.id.ll_fl_vip_avatar;
      FrameLayout llFlVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llFlVipAvatar == null) {
        break missingId;
      }

      id = R.id.ll_vip_gradient;
      LinearLayout llVipGradient = ViewBindings.findChildViewById(rootView, id);
      if (llVipGradient == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment; a view with
      // this id but of another class would throw ClassCastException here.
      id = R.id.tv_cp_charm_value;
      DMTextView tvCpCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_vip_gradient;
      GradientTextView tvVipGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGradient == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.vip_mute_image;
      ImageView vipMuteImage = ViewBindings.findChildViewById(rootView, id);
      if (vipMuteImage == null) {
        break missingId;
      }

      id = R.id.waveview_vip;
      SVGAImageView waveviewVip = ViewBindings.findChildViewById(rootView, id);
      if (waveviewVip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every @NonNull field is filled.
      return new IncludeBossMicroLayoutBinding((ConstraintLayout) rootView, flVip, imgVipCap,
          ivMvpBg1, ivVipAvatar, ivVipSeat, llFlVipAvatar, llVipGradient, tvCpCharmValue,
          tvVipGradient, tvVipName, tvWait, vipMuteImage, waveviewVip);
    }
    // Example: if the layout lacks waveview_vip, the eleven earlier lookups succeed, id is
    // R.id.waveview_vip and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
