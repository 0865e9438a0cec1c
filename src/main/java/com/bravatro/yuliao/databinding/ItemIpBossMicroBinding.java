/*
 * Binds item_ip_boss_micro, a ConstraintLayout whose children include images, SVGA animation
 * views, text views, a nested include and a Placeholder. inflate creates the tree and passes it to
 * bind. bind resolves 23 children in a fixed order, wraps the included ll_charm_click subtree in
 * its own IncludeMicCharmLayoutBinding, and reuses the root itself as ownerLayout. Every field is
 * final and non-null once construction succeeds. A missing child stops the lookup at that id and
 * throws, so no partial binding escapes.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

public final class ItemIpBossMicroBinding implements ViewBinding {
  /**
   * rootView and ownerLayout refer to the same ConstraintLayout instance. getRoot returns this
   * one, while ownerLayout exposes it under its own field name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final SVGAImageView ivCap;

  /**
   * Typed as RvSVGAImageView, so the layout must declare that subclass at iv_head_wear for the
   * lookup's inferred type to hold.
   */
  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final AppCompatImageView ivMicBg;

  @NonNull
  public final AppCompatImageView ivRoomHost;

  /**
   * ivRoomHost and ivRoomHost1 are separate views bound from two distinct ids, iv_room_host and
   * iv_room_host_1.
   */
  @NonNull
  public final AppCompatImageView ivRoomHost1;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final SVGAImageView ivWave;

  /**
   * Holds a nested binding rather than a View; the included layout's views are reached through
   * this object. Its own root is the view found at ll_charm_click.
   */
  @NonNull
  public final IncludeMicCharmLayoutBinding llCharmClick;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final ImageView lockImage;

  /**
   * microLayout is a child ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  /**
   * This is the same object as the root, cast in bind rather than looked up; see rootView.
   */
  @NonNull
  public final ConstraintLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final SVGAImageView svgImageView;

  @NonNull
  public final AppCompatImageView tvLabelLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView tvState;

  @NonNull
  public final ImageView upImage;

  /**
   * A ConstraintLayout Placeholder found by id like any other child.
   */
  @NonNull
  public final Placeholder viewPlaceholder;

  private ItemIpBossMicroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull SVGAImageView ivCap, @NonNull RvSVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull AppCompatImageView ivMicBg,
      @NonNull AppCompatImageView ivRoomHost, @NonNull AppCompatImageView ivRoomHost1,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
      @NonNull IncludeMicCharmLayoutBinding llCharmClick, @NonNull LinearLayout llNick,
      @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick, @NonNull ConstraintLayout ownerLayout,
      @NonNull SuperTextView stvClock, @NonNull SVGAImageView svgImageView,
      @NonNull AppCompatImageView tvLabelLeaveMode, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView tvState, @NonNull ImageView upImage,
      @NonNull Placeholder viewPlaceholder) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivMicBg = ivMicBg;
    this.ivRoomHost = ivRoomHost;
    this.ivRoomHost1 = ivRoomHost1;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llCharmClick = llCharmClick;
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
    this.tvState = tvState;
    this.upImage = upImage;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpBossMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpBossMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below attaches only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_ip_boss_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpBossMicroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before searching, so the exit path always reports the first id that
    // came back null. For example, a layout lacking both iv_wave and up_image fails on
    // R.id.iv_wave, and the later lookups are skipped.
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
      RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_room_host;
      AppCompatImageView ivRoomHost = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHost == null) {
        break missingId;
      }

      id = R.id.iv_room_host_1;
      AppCompatImageView ivRoomHost1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHost1 == null) {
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

      // The include tag's view is looked up as a plain View first, so a missing include is
      // reported through the same missingId path.
      id = R.id.ll_charm_click;
      View llCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (llCharmClick == null) {
        break missingId;
      }
      // The found view is then wrapped by IncludeMicCharmLayoutBinding.bind. Anything that call
      // throws propagates straight out of this bind instead of through the missingId path.
      IncludeMicCharmLayoutBinding binding_llCharmClick = IncludeMicCharmLayoutBinding.bind(llCharmClick);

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

      // owner_layout is the root itself, and ViewBindings.findChildViewById searches only the
      // root's children. So the root is cast directly here, which also means no id is set for this
      // step.
      ConstraintLayout ownerLayout = (ConstraintLayout) rootView;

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

      id = R.id.tv_state;
      ImageView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      Placeholder viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as ownerLayout. Argument
      // order must match the constructor's parameter order exactly, because several parameters
      // share a type and a swap would still compile.
      return new ItemIpBossMicroBinding((ConstraintLayout) rootView, avatar, ivCap, ivHeadWear,
          ivManager, ivMicBg, ivRoomHost, ivRoomHost1, ivV5Anim, ivWave, binding_llCharmClick,
          llNick, lockImage, microLayout, muteImage, nick, ownerLayout, stvClock, svgImageView,
          tvLabelLeaveMode, tvNickGradient, tvPosition, tvState, upImage, viewPlaceholder);
    }
    // Reached only by a break, with id left at the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
