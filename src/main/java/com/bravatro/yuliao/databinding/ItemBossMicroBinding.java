/*
 * Holds direct references to the views of the item_boss_micro layout, so callers can reach them
 * without repeated findViewById calls. Instances come from inflate, which builds the view tree, or
 * from bind, which wraps a tree that already exists. Both paths end in bind, the only caller of
 * the private constructor. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. The root must be a
 * ConstraintLayout; it is exposed through getRoot and also as ownerLayout, and the ll_charm_click
 * child is wrapped in its own nested IncludeMicCharmLayoutBinding.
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
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

/**
 * Every field is final and set once, and none can be null, because bind never builds an instance
 * while a required view is absent.
 */
public final class ItemBossMicroBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also stores the same object in
   * ownerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircleImageView ivBgLeaveMode;

  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final AppCompatImageView ivRoomHost;

  @NonNull
  public final AppCompatImageView ivRoomHost1;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final SVGAImageView ivWave;

  /**
   * A nested binding rather than a view: its root is the view found under ll_charm_click, and its
   * own fields reach the included layout's children.
   */
  @NonNull
  public final IncludeMicCharmLayoutBinding llCharmClick;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final ImageView lockImage;

  /**
   * Looked up by id among the root's descendants, unlike ownerLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  /**
   * Not a separate view: bind assigns the root here, so any change made through it is a change to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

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
  public final Placeholder viewPlaceholder;

  /**
   * Private, so bind is the only way to create an instance; it stores the references it is given
   * without checking them.
   */
  private ItemBossMicroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull CircleImageView ivBgLeaveMode, @NonNull SVGAImageView ivCap,
      @NonNull RvSVGAImageView ivHeadWear, @NonNull ImageView ivManager,
      @NonNull AppCompatImageView ivRoomHost, @NonNull AppCompatImageView ivRoomHost1,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
      @NonNull IncludeMicCharmLayoutBinding llCharmClick, @NonNull LinearLayout llNick,
      @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull ConstraintLayout ownerLayout, @NonNull SuperTextView stvClock,
      @NonNull TextView tvLabelLeaveMode, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView tvState, @NonNull ImageView upImage,
      @NonNull Placeholder viewPlaceholder) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivBgLeaveMode = ivBgLeaveMode;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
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

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params; use the three-argument form when a container is known.
   */
  @NonNull
  public static ItemBossMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root. The inflater
   * never attaches the view; addView runs only when attachToParent is true, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemBossMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boss_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required view is missing, and ClassCastException when the
   * root or a found view has another class than its field; a partly bound instance is never
   * returned.
   */
  @NonNull
  public static ItemBossMicroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from anywhere inside this block skips the return and reaches the exception below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.avatar;
      // The generic result type is inferred from this variable, so a view that has this id but a
      // different class fails at this assignment and not at first use.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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
      RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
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

      id = R.id.ll_charm_click;
      // Fetched as a plain View because only the included layout's root is needed here; its inner
      // views are resolved by the nested bind.
      View llCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (llCharmClick == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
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

      // No lookup and no change to id here: the root itself fills ownerLayout, so this step can
      // never take the missing-view path.
      ConstraintLayout ownerLayout = (ConstraintLayout) rootView;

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
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      Placeholder viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor
      // exactly, because several parameters share a type, such as the two AppCompatImageView host
      // icons, and a swap would still compile.
      return new ItemBossMicroBinding((ConstraintLayout) rootView, avatar, ivBgLeaveMode, ivCap,
          ivHeadWear, ivManager, ivRoomHost, ivRoomHost1, ivV5Anim, ivWave, binding_llCharmClick,
          llNick, lockImage, microLayout, muteImage, nick, ownerLayout, stvClock, tvLabelLeaveMode,
          tvNickGradient, tvPosition, tvState, upImage, viewPlaceholder);
    }
    // Converts the failing integer id into a readable resource name; for example, a missing
    // tv_position gives a name ending in id/tv_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
