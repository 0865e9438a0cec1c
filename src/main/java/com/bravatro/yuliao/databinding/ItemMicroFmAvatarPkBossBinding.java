/*
 * Binds the views of the item_micro_fm_avatar_pk_boss layout to typed, non-null fields so callers
 * avoid repeated id lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up every required descendant by id in a fixed order and stops at the first one that
 * is absent, reporting it by resource name. Otherwise it passes all views to the private
 * constructor. The binding only holds references and never reassigns them, so each field keeps
 * pointing at the same view for as long as the binding lives.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.AnimationView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

/**
 * Every public field is final and non-null because the constructor is reached only after each
 * lookup in bind has succeeded.
 */
public final class ItemMicroFmAvatarPkBossBinding implements ViewBinding {
  /**
   * The inflated or bound root; getRoot exposes it, and ownerLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimationView animView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View holder;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final CircleImageView ivBgLeaveMode;

  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivPkOpt;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView outerCircle;

  /**
   * Not looked up by id: bind assigns the root view itself here, so ownerLayout and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final TextView tvLabelLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vHeadCircle;

  @NonNull
  public final View vMiddle;

  /**
   * Private, so instances come only from bind after every argument has been checked against null;
   * it stores the references without altering the views.
   */
  private ItemMicroFmAvatarPkBossBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimationView animView, @NonNull ImageView avatar, @NonNull View holder,
      @NonNull ImageView innerCircle, @NonNull CircleImageView ivBgLeaveMode,
      @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull ImageView ivPkOpt, @NonNull ImageView ivSub,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
      @NonNull LinearLayout llNick, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull ImageView outerCircle, @NonNull RelativeLayout ownerLayout,
      @NonNull SuperTextView stvClock, @NonNull TextView tvLabelLeaveMode,
      @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition, @NonNull View vCircle,
      @NonNull View vHeadCircle, @NonNull View vMiddle) {
    this.rootView = rootView;
    this.animView = animView;
    this.avatar = avatar;
    this.holder = holder;
    this.innerCircle = innerCircle;
    this.ivBgLeaveMode = ivBgLeaveMode;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPkOpt = ivPkOpt;
    this.ivSub = ivSub;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.outerCircle = outerCircle;
    this.ownerLayout = ownerLayout;
    this.stvClock = stvClock;
    this.tvLabelLeaveMode = tvLabelLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.vCircle = vCircle;
    this.vHeadCircle = vHeadCircle;
    this.vMiddle = vMiddle;
  }

  /**
   * Satisfies ViewBinding by returning the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroFmAvatarPkBossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroFmAvatarPkBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always refused here and done explicitly below instead.
    View root = inflater.inflate(R.layout.item_micro_fm_avatar_pk_boss, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMicroFmAvatarPkBossBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below while id still holds the
    // id that failed, and reaching the end of the block returns the binding instead.
    missingId: {
      id = R.id.anim_view;
      // findChildViewById searches only the descendants of rootView and returns null when rootView
      // is not a ViewGroup, so for such a root this first lookup fails and anim_view is the id
      // reported.
      AnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.inner_circle;
      ImageView innerCircle = ViewBindings.findChildViewById(rootView, id);
      if (innerCircle == null) {
        break missingId;
      }

      id = R.id.iv_bg_leave_mode;
      CircleImageView ivBgLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeaveMode == null) {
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

      id = R.id.iv_pk_opt;
      ImageView ivPkOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivPkOpt == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.iv_v5_anim;
      FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
      if (ivV5Anim == null) {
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
      ConstraintLayout microLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.outer_circle;
      ImageView outerCircle = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle == null) {
        break missingId;
      }

      // The root cannot be found by searching its own children, so it is cast directly; a
      // ViewGroup root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      RelativeLayout ownerLayout = (RelativeLayout) rootView;

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_label_leave_mode;
      TextView tvLabelLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeaveMode == null) {
        break missingId;
      }

      id = R.id.tv_nick_gradient;
      GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvNickGradient == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.v_head_circle;
      View vHeadCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHeadCircle == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast again for the constructor and is the same object
      // already held as ownerLayout.
      return new ItemMicroFmAvatarPkBossBinding((RelativeLayout) rootView, animView, avatar, holder,
          innerCircle, ivBgLeaveMode, ivCap, ivHeadWear, ivManager, ivPkOpt, ivSub, ivV5Anim,
          ivWave, llNick, lockImage, microLayout, muteImage, nick, outerCircle, ownerLayout,
          stvClock, tvLabelLeaveMode, tvNickGradient, tvPosition, vCircle, vHeadCircle, vMiddle);
    }
    // Only the first missing id is reported, because the block is left at the first null;
    // getResourceName gives the full package:type/name form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once on a layout that lacks a required view instead of returning a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
