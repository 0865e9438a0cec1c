/*
 * Holds direct references to every view of the list_kill_werewolf_left_micro layout, so callers
 * reach them as fields instead of searching by id. inflate builds the layout and passes the root
 * to bind. bind looks up each required child by id in a fixed order and builds the holder only
 * when all of them are found. When any lookup fails, bind stops at the first missing id and
 * throws, naming that id's resource, so a partly filled holder is never returned. The holder has
 * no mutable state: every field is final and set once in the private constructor.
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

public final class ListKillWerewolfLeftMicroBinding implements ViewBinding {
  /**
   * The inflated layout root. Callers get it only through getRoot, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once bind returns, because bind throws before calling the
   * constructor if any lookup fails.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout flNick;

  /**
   * ivCap, ivHeadWear and ivWave share the RvSVGAImageView type. svgImageView and svgLrs below use
   * the plain SVGAImageView from the svgaplayer library.
   */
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
   * Private, so bind is the only way to build a holder. The arguments follow the alphabetical
   * order of the fields, with the root first.
   */
  private ListKillWerewolfLeftMicroBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same ConstraintLayout given to the constructor, typed narrower than the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListKillWerewolfLeftMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root XML are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListKillWerewolfLeftMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so inflate returns the layout root itself and
    // the attach is done explicitly below. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.list_kill_werewolf_left_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws only after root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListKillWerewolfLeftMicroBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break the error can name exactly
    // which view was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, skipping every later
    // lookup and the constructor call.
    missingId: {
      id = R.id.avatar;
      // Each lookup runs against rootView, and a null result means the id is not present beneath
      // it.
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

      // This id is written in camel case, unlike the snake-case ids around it, and the field name
      // keeps it as it stands.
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

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not with the missing-id error.
      return new ListKillWerewolfLeftMicroBinding((ConstraintLayout) rootView, avatar, flNick,
          ivCap, ivDeath, ivHeadWear, ivIdentity, ivManager, ivMicBg, ivPrepare, ivV5Anim, ivWave,
          llNick, llNickMe, lockImage, microLayout, muteImage, nick, nickMe, svgImageView, svgLrs,
          tvPosition, tvPositionMe, tvWerewolf, upImage);
    }
    // Reached only through a break. The id is turned into its full resource name for the message,
    // e.g. the package, type and entry of R.id.avatar when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // holder with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
