/*
 * Wraps one inflated item_boss_micro_fm tree and keeps a typed, final reference to each of its
 * named views, so callers do not need repeated lookups. Both inflate overloads end in bind, which
 * finds every view by ID in a fixed order, passes them to the private constructor and throws on
 * the first one it cannot find. Every reference is set once, so an instance always reflects the
 * tree it was bound to, and a different tree needs a new bind call. The root is a
 * ConstraintLayout, and ownerLayout is that same root object rather than a separate child.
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
import com.bravatro.yuliao.ui.widget.AnimationView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

/**
 * No field can be null after construction, because bind calls the constructor only after every
 * lookup has returned a view.
 */
public final class ItemBossMicroFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimationView animView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final RvSVGAImageView ivMicBg;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final SVGAImageView ivWave;

  /**
   * This field is a nested binding, not a View: its root is the view found under ll_charm_click,
   * and that included layout's inner views are reached through it.
   */
  @NonNull
  public final IncludeMicCharmLayoutBinding llCharmClick;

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
   * This is the same object as rootView, so ownerLayout and getRoot() return one instance.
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
  public final RvSVGAImageView upImage;

  @NonNull
  public final View vHeadCircle;

  @NonNull
  public final Placeholder viewPlaceholder;

  /**
   * Only bind calls this constructor, and its arguments are positional. Adding or removing a view
   * means changing the field, this parameter list and the lookup in bind together, keeping the
   * argument order at the return in bind the same as here.
   */
  private ItemBossMicroFmBinding(@NonNull ConstraintLayout rootView, @NonNull AnimationView animView,
      @NonNull ImageView avatar, @NonNull ImageView innerCircle, @NonNull SVGAImageView ivCap,
      @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager,
      @NonNull RvSVGAImageView ivMicBg, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull SVGAImageView ivWave, @NonNull IncludeMicCharmLayoutBinding llCharmClick,
      @NonNull LinearLayout llNick, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull ImageView outerCircle, @NonNull ConstraintLayout ownerLayout,
      @NonNull SuperTextView stvClock, @NonNull SVGAImageView svgImageView,
      @NonNull AppCompatImageView tvLabelLeaveMode, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView tvState, @NonNull RvSVGAImageView upImage,
      @NonNull View vHeadCircle, @NonNull Placeholder viewPlaceholder) {
    this.rootView = rootView;
    this.animView = animView;
    this.avatar = avatar;
    this.innerCircle = innerCircle;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivMicBg = ivMicBg;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llCharmClick = llCharmClick;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.outerCircle = outerCircle;
    this.ownerLayout = ownerLayout;
    this.stvClock = stvClock;
    this.svgImageView = svgImageView;
    this.tvLabelLeaveMode = tvLabelLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
    this.upImage = upImage;
    this.vHeadCircle = vHeadCircle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, cast to ConstraintLayout; this is the view to add
    // to a parent when inflate was not asked to attach it.
    return rootView;
  }

  @NonNull
  public static ItemBossMicroFmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossMicroFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that layout params are built from the parent
    // while attaching is left to the next step. This also makes the call return the item's root
    // instead of the parent.
    View root = inflater.inflate(R.layout.item_boss_micro_fm, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view throws after the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemBossMicroFmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the ID that
    // failed. The block itself never completes normally because it ends in a return.
    missingId: {
      // id is assigned before every lookup so that it names the failing view when a break fires.
      id = R.id.anim_view;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup. In that case this first lookup fails and anim_view is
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

      id = R.id.inner_circle;
      ImageView innerCircle = ViewBindings.findChildViewById(rootView, id);
      if (innerCircle == null) {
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
      RvSVGAImageView ivMicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMicBg == null) {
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

      id = R.id.ll_charm_click;
      // The include's root is fetched as a plain View, because only its ID matters here; its own
      // binding is built from it on the next step.
      View llCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (llCharmClick == null) {
        break missingId;
      }
      // The nested binding walks the included layout itself. The object it returns, rather than
      // the raw view, is what the llCharmClick field stores.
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

      id = R.id.outer_circle;
      ImageView outerCircle = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle == null) {
        break missingId;
      }

      // No lookup is done for the owner layout: it is the root cast directly. If the root is not a
      // ConstraintLayout this throws ClassCastException, but only after the sixteen earlier
      // lookups have succeeded.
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
      RvSVGAImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.v_head_circle;
      // The plain View type accepts any widget under v_head_circle, so changing its type in the
      // layout does not break this lookup.
      View vHeadCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHeadCircle == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      Placeholder viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root is cast a second time here, and it is the same object already stored as
      // ownerLayout.
      return new ItemBossMicroFmBinding((ConstraintLayout) rootView, animView, avatar, innerCircle,
          ivCap, ivHeadWear, ivManager, ivMicBg, ivV5Anim, ivWave, binding_llCharmClick, llNick,
          lockImage, microLayout, muteImage, nick, outerCircle, ownerLayout, stvClock, svgImageView,
          tvLabelLeaveMode, tvNickGradient, tvPosition, tvState, upImage, vHeadCircle,
          viewPlaceholder);
    }
    // getResourceName gives the full package:type/entry form, ending in id/stv_clock when
    // stv_clock is absent. For an ID unknown to the resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, tv_position is missing, the message is "Missing required view with ID: "
    // followed by that name. The layout fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
