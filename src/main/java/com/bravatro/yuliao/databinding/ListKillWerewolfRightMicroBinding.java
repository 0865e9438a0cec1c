/*
 * Holds typed references to every view in one seat layout of list_kill_werewolf_right_micro,
 * rooted at a ConstraintLayout. Callers get an instance in one of two ways: inflate the layout
 * through an inflate overload, or wrap an already inflated view with bind. Both routes end in
 * bind, which looks up each child by id and fails at once if any is absent. Every field is final
 * and non-null once built, so code holding the binding can use any view without null checks.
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
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class ListKillWerewolfRightMicroBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant found by id in bind, and its name follows the layout
   * id; for example, iv_head_wear becomes ivHeadWear.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout flNick;

  @NonNull
  public final RvSVGAImageView ivCap;

  @NonNull
  public final AppCompatImageView ivDeath;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final AppCompatImageView ivIdentity;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final AppCompatImageView ivMicBg;

  @NonNull
  public final AppCompatImageView ivPrepare;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final RvSVGAImageView ivWave;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llNickMe;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView nickMe;

  @NonNull
  public final SVGAImageView svgImageView;

  @NonNull
  public final SVGAImageView svgLrs;

  @NonNull
  public final KWTextView tvPosition;

  @NonNull
  public final KWTextView tvPositionMe;

  @NonNull
  public final KWTextView tvWerewolf;

  @NonNull
  public final ImageView upImage;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; it
   * only stores the references and does no lookup or checking itself.
   */
  private ListKillWerewolfRightMicroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull FrameLayout flNick, @NonNull RvSVGAImageView ivCap,
      @NonNull AppCompatImageView ivDeath, @NonNull RvSVGAImageView ivHeadWear,
      @NonNull AppCompatImageView ivIdentity, @NonNull ImageView ivManager,
      @NonNull AppCompatImageView ivMicBg, @NonNull AppCompatImageView ivPrepare,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull RvSVGAImageView ivWave,
      @NonNull LinearLayout llNick, @NonNull LinearLayout llNickMe, @NonNull ImageView lockImage,
      @NonNull FrameLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull TextView nickMe, @NonNull SVGAImageView svgImageView, @NonNull SVGAImageView svgLrs,
      @NonNull KWTextView tvPosition, @NonNull KWTextView tvPositionMe,
      @NonNull KWTextView tvWerewolf, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flNick = flNick;
    this.ivCap = ivCap;
    this.ivDeath = ivDeath;
    this.ivHeadWear = ivHeadWear;
    this.ivIdentity = ivIdentity;
    this.ivManager = ivManager;
    this.ivMicBg = ivMicBg;
    this.ivPrepare = ivPrepare;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llNick = llNick;
    this.llNickMe = llNickMe;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.nickMe = nickMe;
    this.svgImageView = svgImageView;
    this.svgLrs = svgLrs;
    this.tvPosition = tvPosition;
    this.tvPositionMe = tvPositionMe;
    this.tvWerewolf = tvWerewolf;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so lookups from it reach the same tree the fields
    // point into.
    return rootView;
  }

  @NonNull
  public static ListKillWerewolfRightMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListKillWerewolfRightMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards: passing parent still lets
    // the inflater build layout params for it, while the return value stays the new view rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.list_kill_werewolf_right_micro, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListKillWerewolfRightMicroBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so on a break id still names the view that failed.
      // For example, if avatar and fl_nick exist but iv_cap does not, the block is left with id
      // equal to R.id.iv_cap.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_nick;
      FrameLayout flNick = ViewBindings.findChildViewById(rootView, id);
      if (flNick == null) {
        break missingId;
      }

      id = R.id.iv_cap;
      RvSVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.iv_death;
      AppCompatImageView ivDeath = ViewBindings.findChildViewById(rootView, id);
      if (ivDeath == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_identity;
      AppCompatImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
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

      id = R.id.iv_prepare;
      AppCompatImageView ivPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepare == null) {
        break missingId;
      }

      id = R.id.iv_v5_anim;
      FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
      if (ivV5Anim == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      RvSVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_nick_me;
      LinearLayout llNickMe = ViewBindings.findChildViewById(rootView, id);
      if (llNickMe == null) {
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

      id = R.id.nick_me;
      TextView nickMe = ViewBindings.findChildViewById(rootView, id);
      if (nickMe == null) {
        break missingId;
      }

      id = R.id.svgImageView;
      SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      id = R.id.svg_lrs;
      SVGAImageView svgLrs = ViewBindings.findChildViewById(rootView, id);
      if (svgLrs == null) {
        break missingId;
      }

      id = R.id.tv_position;
      KWTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_me;
      KWTextView tvPositionMe = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionMe == null) {
        break missingId;
      }

      id = R.id.tv_werewolf;
      KWTextView tvWerewolf = ViewBindings.findChildViewById(rootView, id);
      if (tvWerewolf == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The argument order must match
      // the constructor's parameter order, since many parameters share a type and a swap would
      // still compile.
      return new ListKillWerewolfRightMicroBinding((ConstraintLayout) rootView, avatar, flNick,
          ivCap, ivDeath, ivHeadWear, ivIdentity, ivManager, ivMicBg, ivPrepare, ivV5Anim, ivWave,
          llNick, llNickMe, lockImage, microLayout, muteImage, nick, nickMe, svgImageView, svgLrs,
          tvPosition, tvPositionMe, tvWerewolf, upImage);
    }
    // Turns the numeric id into its resource name so the message points at the layout entry;
    // reusing the label name for this String is legal because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
