/*
 * Binds the views of the item_micro_fm_pk_boss layout to typed, non-null fields. inflate inflates
 * that layout and passes the root to bind. bind looks up each required descendant by id in a fixed
 * order and leaves at the first absent one to throw an error naming it. Otherwise it hands every
 * view to the private constructor. The root itself is stored twice: as the private root returned
 * by getRoot and as the public ownerLayout field. References are set once and never reassigned, so
 * a binding stays tied to the view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.AnimationView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

/**
 * Shares its structure with ItemMicroFmAvatarPkBossBinding but carries a different set of views,
 * such as a Placeholder and AppCompat widgets, so code handling both must not assume a field from
 * one exists in the other.
 */
public final class ItemMicroFmPkBossBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it and ownerLayout is the very same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimationView animView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  /**
   * Typed as AppCompatImageView so callers reach that class's API without casting; the generic
   * lookup in bind casts on assignment, so a view of another type under this id fails there with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivMicBg;

  @NonNull
  public final ImageView ivPkResult;

  /**
   * A second AnimationView beside animView; the two are found under distinct ids, anim_view and
   * iv_punish_anim.
   */
  @NonNull
  public final AnimationView ivPunishAnim;

  @NonNull
  public final AppCompatImageView ivSeq;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final LinearLayout layoutSeq;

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

  /**
   * Filled with the root view itself in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final SVGAImageView svgImageView;

  /**
   * Typed as AppCompatImageView, whereas the field of this name in ItemMicroFmAvatarPkBossBinding
   * is a TextView, so code written against one binding cannot use this field the same way on the
   * other.
   */
  @NonNull
  public final AppCompatImageView tvLabelLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final AppCompatTextView tvSeq;

  @NonNull
  public final ImageView upImage;

  /**
   * A ConstraintLayout Placeholder, bound like any other view; it must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final Placeholder viewPlaceholder;

  /**
   * Private, reachable only from bind once all 27 views have been found; it stores each reference
   * unchanged.
   */
  private ItemMicroFmPkBossBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimationView animView, @NonNull ImageView avatar, @NonNull SVGAImageView ivCap,
      @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager,
      @NonNull AppCompatImageView ivMicBg, @NonNull ImageView ivPkResult,
      @NonNull AnimationView ivPunishAnim, @NonNull AppCompatImageView ivSeq,
      @NonNull ImageView ivSub, @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
      @NonNull LinearLayout layoutSeq, @NonNull LinearLayout llNick, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull RelativeLayout ownerLayout, @NonNull SuperTextView stvClock,
      @NonNull SVGAImageView svgImageView, @NonNull AppCompatImageView tvLabelLeaveMode,
      @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
      @NonNull AppCompatTextView tvSeq, @NonNull ImageView upImage,
      @NonNull Placeholder viewPlaceholder) {
    this.rootView = rootView;
    this.animView = animView;
    this.avatar = avatar;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivMicBg = ivMicBg;
    this.ivPkResult = ivPkResult;
    this.ivPunishAnim = ivPunishAnim;
    this.ivSeq = ivSeq;
    this.ivSub = ivSub;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.layoutSeq = layoutSeq;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.ownerLayout = ownerLayout;
    this.stvClock = stvClock;
    this.svgImageView = svgImageView;
    this.tvLabelLeaveMode = tvLabelLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.tvSeq = tvSeq;
    this.upImage = upImage;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Returns the RelativeLayout passed to bind, as required by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroFmPkBossBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroFmPkBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the inflater can create fitting layout params, but attaching is
    // always declined here and handled explicitly below.
    View root = inflater.inflate(R.layout.item_micro_fm_pk_boss, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
      // it with no check.
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMicroFmPkBossBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the failing id; only a
    // full pass reaches the return at its end.
    missingId: {
      id = R.id.anim_view;
      // findChildViewById searches below rootView and yields null when rootView is not a
      // ViewGroup, in which case anim_view is the id that gets reported.
      AnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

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

      id = R.id.iv_mic_bg;
      AppCompatImageView ivMicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMicBg == null) {
        break missingId;
      }

      id = R.id.iv_pk_result;
      ImageView ivPkResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResult == null) {
        break missingId;
      }

      id = R.id.iv_punish_anim;
      AnimationView ivPunishAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPunishAnim == null) {
        break missingId;
      }

      id = R.id.iv_seq;
      AppCompatImageView ivSeq = ViewBindings.findChildViewById(rootView, id);
      if (ivSeq == null) {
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

      id = R.id.layout_seq;
      LinearLayout layoutSeq = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeq == null) {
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

      // The root is not among its own descendants, so it is cast rather than searched for; a
      // ViewGroup root of another class throws ClassCastException here, after the earlier lookups
      // have passed.
      RelativeLayout ownerLayout = (RelativeLayout) rootView;

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.svgImageView;
      SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      id = R.id.tv_label_leave_mode;
      AppCompatImageView tvLabelLeaveMode = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_seq;
      AppCompatTextView tvSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Last lookup; passing it means all 26 descendant views were found.
      id = R.id.viewPlaceholder;
      Placeholder viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root is cast once more for the constructor, giving the same object as ownerLayout.
      return new ItemMicroFmPkBossBinding((RelativeLayout) rootView, animView, avatar, ivCap,
          ivHeadWear, ivManager, ivMicBg, ivPkResult, ivPunishAnim, ivSeq, ivSub, ivV5Anim, ivWave,
          layoutSeq, llNick, lockImage, microLayout, muteImage, nick, ownerLayout, stvClock,
          svgImageView, tvLabelLeaveMode, tvNickGradient, tvPosition, tvSeq, upImage,
          viewPlaceholder);
    }
    // Reports only the first id that failed, converted by getResourceName to its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding with an exception rather than returning an object whose non-null fields would
    // hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
