/*
 * Holds typed references to the seventeen child views of a list_item_cp_micro row, rooted at a
 * ConstraintLayout. The row mixes plain image and text views with SVGA players, SuperTextView and
 * GradientTextView widgets. inflate produces the row and delegates to bind, which resolves every
 * child by id in declaration order and throws on the first absent one. A binding therefore exists
 * only when the layout is complete. All fields are final, and callers change the views through
 * these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

public final class ListItemCpMicroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * ivCap, ivHeadWear and ivWave are typed as SVGAImageView, so the views under those ids must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  /**
   * Must be a FixSVGAImageView in the layout; a view of another class under iv_v5_anim makes bind
   * throw ClassCastException rather than report it missing.
   */
  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  /**
   * sbSinger and stvClock share the SuperTextView type but are separate views, found under
   * sb_singer and stv_clock.
   */
  @NonNull
  public final SuperTextView sbSinger;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView upImage;

  /**
   * Private; bind is its only caller and always supplies the root plus all seventeen children, so
   * no public field is ever null.
   */
  private ListItemCpMicroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull ImageView ivVip, @NonNull SVGAImageView ivWave,
      @NonNull LinearLayout llNick, @NonNull ImageView lockImage, @NonNull FrameLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick, @NonNull SuperTextView sbSinger,
      @NonNull SuperTextView stvClock, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivV5Anim = ivV5Anim;
    this.ivVip = ivVip;
    this.ivWave = ivWave;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.sbSinger = sbSinger;
    this.stvClock = stvClock;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCpMicroBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the row gets no parent-derived layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCpMicroBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attach as false still lets a parent supply layout params, and returns the row
    // itself, which bind needs as its search root.
    View root = inflater.inflate(R.layout.list_item_cp_micro, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCpMicroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Seventeen lookups run in a fixed order, and a break leaves id at the failing view; for
    // example, if avatar through iv_manager are present but iv_v5_anim is absent, four lookups
    // succeed, the fifth breaks, and the message names iv_v5_anim even if later views are also
    // missing.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cap;
      SVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      SVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_v5_anim;
      FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
      if (ivV5Anim == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      SVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.micro_layout;
      FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.sb_singer;
      SuperTextView sbSinger = ViewBindings.findChildViewById(rootView, id);
      if (sbSinger == null) {
        break missingId;
      }

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_nick_gradient;
      // The layout view must be a GradientTextView; a plain TextView here throws
      // ClassCastException rather than the missing-view error.
      GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvNickGradient == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, after all
      // seventeen lookups have succeeded.
      return new ListItemCpMicroBinding((ConstraintLayout) rootView, avatar, ivCap, ivHeadWear,
          ivManager, ivV5Anim, ivVip, ivWave, llNick, lockImage, microLayout, muteImage, nick,
          sbSinger, stvClock, tvNickGradient, tvPosition, upImage);
    }
    // Reached only through a break; getResourceName resolves the id to its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
