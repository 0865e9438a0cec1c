/*
 * Holds typed references to the views of the list_item_micro_auction_vip layout, whose root is a
 * LinearLayout and which adds tv_leave_mode but has no nested include binding. Both inflate
 * overloads end in bind. bind resolves every id under the root in field order and only then calls
 * the private constructor, so an instance never holds a null view. The first missing id ends the
 * lookups and raises NullPointerException naming it. Fields are final and set once; nothing else
 * is stored.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

public final class ListItemMicroAuctionVipBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot is the only way out, and it is the view to place in
   * a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RvSVGAImageView ivCap;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final AppCompatImageView ivManager;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final RvSVGAImageView ivWave;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final AppCompatImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final SuperTextView stvClock;

  /**
   * Present in this row layout only, not in the other micro row bindings; bind fails if
   * tv_leave_mode is absent, just as for the shared views.
   */
  @NonNull
  public final SuperTextView tvLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatImageView upImage;

  /**
   * Private, so only bind creates instances, after it has checked every argument for null.
   */
  private ListItemMicroAuctionVipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull RvSVGAImageView ivCap,
      @NonNull RvSVGAImageView ivHeadWear, @NonNull AppCompatImageView ivManager,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull RvSVGAImageView ivWave,
      @NonNull LinearLayout llNick, @NonNull AppCompatImageView lockImage,
      @NonNull FrameLayout microLayout, @NonNull AppCompatImageView muteImage,
      @NonNull TextView nick, @NonNull SuperTextView stvClock, @NonNull SuperTextView tvLeaveMode,
      @NonNull GradientTextView tvNickGradient, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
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
    this.stvClock = stvClock;
    this.tvLeaveMode = tvLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no container layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ListItemMicroAuctionVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMicroAuctionVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is always false here and done below by
    // addView, so attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_micro_auction_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an inflated view, stopping at the first id that cannot be found. Each
   * step writes its id into id before searching, so the block exit always knows which lookup
   * failed.
   */
  @NonNull
  public static ListItemMicroAuctionVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor. Example: if tv_leave_mode is missing,
    // every earlier view was found, id equals R.id.tv_leave_mode at the break, and the message
    // ends with package:id/tv_leave_mode.
    missingId: {
      id = R.id.avatar;
      // findChildViewById looks only among descendants of rootView and returns null when rootView
      // is not a ViewGroup. The cast to the declared type throws ClassCastException if a different
      // view class carries this id.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cap;
      RvSVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      AppCompatImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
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

      id = R.id.lock_image;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.micro_layout;
      FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mute_image;
      AppCompatImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_leave_mode;
      SuperTextView tvLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMode == null) {
        break missingId;
      }

      id = R.id.tv_nick_gradient;
      GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvNickGradient == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.up_image;
      AppCompatImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the root must really be a LinearLayout or the
      // cast throws ClassCastException.
      return new ListItemMicroAuctionVipBinding((LinearLayout) rootView, avatar, ivCap, ivHeadWear,
          ivManager, ivV5Anim, ivWave, llNick, lockImage, microLayout, muteImage, nick, stvClock,
          tvLeaveMode, tvNickGradient, tvPosition, upImage);
    }
    // Runs only after a break; getResourceName turns the failing numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
