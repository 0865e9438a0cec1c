/*
 * Keeps typed references to the views of the item_boss_micro_fm_cp layout, whose root is a
 * RelativeLayout. Callers either inflate, which inflates and then binds, or call bind on an
 * existing tree; bind finds each ID in order and throws on the first one that is absent, so no
 * field is ever null. Unlike the ConstraintLayout item, it has no nested charm binding, mic
 * background, placeholder or svgImageView, but adds ivBgLeaveMode. It also types tvLabelLeaveMode
 * as a TextView and upImage as a plain ImageView, so code shared by both items cannot treat those
 * fields as the same type.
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
 * Fields are final and filled once in the private constructor, so a binding cannot be pointed at
 * another tree; bind again to get a new instance.
 */
public final class ItemBossMicroFmCpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimationView animView;

  @NonNull
  public final ImageView avatar;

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
   * This is the root RelativeLayout itself, identical to what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  /**
   * This is a TextView here, where the ConstraintLayout item uses an AppCompatImageView under the
   * same ID name, so text calls compile only against this binding.
   */
  @NonNull
  public final TextView tvLabelLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView tvState;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final View vHeadCircle;

  /**
   * The argument order must match the call at the end of bind. A view added to the layout needs a
   * field, a parameter here and a lookup in bind.
   */
  private ItemBossMicroFmCpBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimationView animView, @NonNull ImageView avatar, @NonNull ImageView innerCircle,
      @NonNull CircleImageView ivBgLeaveMode, @NonNull SVGAImageView ivCap,
      @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
      @NonNull LinearLayout llNick, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull ImageView outerCircle, @NonNull RelativeLayout ownerLayout,
      @NonNull SuperTextView stvClock, @NonNull TextView tvLabelLeaveMode,
      @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
      @NonNull ImageView tvState, @NonNull ImageView upImage, @NonNull View vHeadCircle) {
    this.rootView = rootView;
    this.animView = animView;
    this.avatar = avatar;
    this.innerCircle = innerCircle;
    this.ivBgLeaveMode = ivBgLeaveMode;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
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
    this.tvState = tvState;
    this.upImage = upImage;
    this.vHeadCircle = vHeadCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance as ownerLayout.
    return rootView;
  }

  @NonNull
  public static ItemBossMicroFmCpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossMicroFmCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the item root, not the parent,
    // while still building layout params from the parent when one is given.
    View root = inflater.inflate(R.layout.item_boss_micro_fm_cp, parent, false);
    // A true flag with a null parent throws when addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemBossMicroFmCpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a break, control skips the return and reaches the throw, where id names the view that
    // failed.
    missingId: {
      id = R.id.anim_view;
      // Only descendants of rootView are searched. If rootView has no children, this first lookup
      // fails and anim_view is reported.
      AnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.inner_circle;
      ImageView innerCircle = ViewBindings.findChildViewById(rootView, id);
      if (innerCircle == null) {
        break missingId;
      }

      // This lookup has no counterpart in the ConstraintLayout item, so that layout need not
      // define iv_bg_leave_mode.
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

      // The owner layout is the root cast, not looked up. A root of another type throws
      // ClassCastException after the fourteen earlier lookups succeed.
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

      id = R.id.tv_state;
      ImageView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.up_image;
      // Typed as ImageView here, while the other item uses RvSVGAImageView for up_image.
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.v_head_circle;
      View vHeadCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHeadCircle == null) {
        break missingId;
      }

      // This return is reached only when all twenty-one lookups have found a view.
      return new ItemBossMicroFmCpBinding((RelativeLayout) rootView, animView, avatar, innerCircle,
          ivBgLeaveMode, ivCap, ivHeadWear, ivManager, ivV5Anim, ivWave, llNick, lockImage,
          microLayout, muteImage, nick, outerCircle, ownerLayout, stvClock, tvLabelLeaveMode,
          tvNickGradient, tvPosition, tvState, upImage, vHeadCircle);
    }
    // Builds the full resource name, such as one ending in id/v_head_circle, for the single view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; other absent views stay hidden until this one is
    // added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
