/*
 * Binds the list_item_ktv_micro layout, whose root is a LinearLayout, to nineteen child views plus
 * the root itself. inflate builds the tree and passes it to bind, which finds each child by id in
 * a fixed order and throws a NullPointerException naming the first absent one. llRootView is not
 * looked up: bind assigns it the root cast to LinearLayout, so it and getRoot return the same
 * object. The binding keeps only references into its own tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Created only through bind; every field except llRootView refers to a view found by id under the
 * root.
 */
public final class ListItemKtvMicroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * holder is typed as plain View, so any view class with that id satisfies the lookup.
   */
  @NonNull
  public final View holder;

  /**
   * ivCap and ivHeadWear are SVGAImageView from com.opensource.svgaplayer, while ivV5Anim and
   * ivWave use FixSVGAImageView and RvSVGAImageView. Each lookup in bind is assigned to its
   * declared type, so a view of another class under that id throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final RvSVGAImageView ivWave;

  @NonNull
  public final LinearLayout llNick;

  /**
   * Same object as rootView, not found by id.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final AppCompatTextView tvIsOwner;

  @NonNull
  public final AppCompatTextView tvIsSinging;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView upImage;

  /**
   * Parameter order matches the lookups in bind; several parameters share a type, so reordering
   * would compile yet bind the wrong views.
   */
  private ListItemKtvMicroBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull View holder, @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull RvSVGAImageView ivWave, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llRootView, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull SuperTextView stvClock, @NonNull AppCompatTextView tvIsOwner,
      @NonNull AppCompatTextView tvIsSinging, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.holder = holder;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llNick = llNick;
    this.llRootView = llRootView;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.stvClock = stvClock;
    this.tvIsOwner = tvIsOwner;
    this.tvIsSinging = tvIsSinging;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, identical to llRootView.
    return rootView;
  }

  @NonNull
  public static ListItemKtvMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemKtvMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here and adding is done separately, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_ktv_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKtvMicroBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out with id set to that view; the return runs only after all
    // nineteen succeed.
    missingId: {
      // Lookup order follows the fields' declaration order, which decides which id a broken layout
      // reports first.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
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
      RvSVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      // The root serves as llRootView directly, with no id lookup, so it can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException here, before
      // lock_image is checked.
      LinearLayout llRootView = (LinearLayout) rootView;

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

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_is_owner;
      AppCompatTextView tvIsOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOwner == null) {
        break missingId;
      }

      id = R.id.tv_is_singing;
      AppCompatTextView tvIsSinging = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSinging == null) {
        break missingId;
      }

      // tvNickGradient is looked up separately from nick, and both must exist in the layout.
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

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // rootView is cast again here, and the earlier cast has already proven it is a LinearLayout.
      return new ListItemKtvMicroBinding((LinearLayout) rootView, avatar, holder, ivCap,
          ivHeadWear, ivManager, ivV5Anim, ivWave, llNick, llRootView, lockImage, microLayout,
          muteImage, nick, stvClock, tvIsOwner, tvIsSinging, tvNickGradient, tvPosition, upImage);
    }
    // Reached only through a break; the message names the first missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
