/*
 * Inflates or wraps the layout_blind_svga layout and resolves its named child views into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind is the only path to the private constructor. bind checks every required id and either
 * returns a fully populated binding or throws, so a returned instance never holds a null view. The
 * root must be a FrameLayout because bind casts it and stores it twice, once as the root and once
 * as mRootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;

public final class LayoutBlindSvgaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the very same object here and in mRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnClosed;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AnimEffectView giftAnimEffectView;

  @NonNull
  public final ImageView ivAvatarBoy;

  @NonNull
  public final ImageView ivAvatarGirl;

  /**
   * Not looked up by id: bind fills it with the root view itself cast to FrameLayout, so it and
   * getRoot() are always the same instance.
   */
  @NonNull
  public final FrameLayout mRootView;

  @NonNull
  public final TextView tvAvatarBoy;

  @NonNull
  public final TextView tvAvatarGirl;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLableId;

  @NonNull
  public final TextView tvLableTime;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private LayoutBlindSvgaBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnClosed,
      @NonNull TextView btnSave, @NonNull AnimEffectView giftAnimEffectView,
      @NonNull ImageView ivAvatarBoy, @NonNull ImageView ivAvatarGirl,
      @NonNull FrameLayout mRootView, @NonNull TextView tvAvatarBoy, @NonNull TextView tvAvatarGirl,
      @NonNull TextView tvCountDown, @NonNull TextView tvLable1, @NonNull TextView tvLableId,
      @NonNull TextView tvLableTime) {
    this.rootView = rootView;
    this.btnClosed = btnClosed;
    this.btnSave = btnSave;
    this.giftAnimEffectView = giftAnimEffectView;
    this.ivAvatarBoy = ivAvatarBoy;
    this.ivAvatarGirl = ivAvatarGirl;
    this.mRootView = mRootView;
    this.tvAvatarBoy = tvAvatarBoy;
    this.tvAvatarGirl = tvAvatarGirl;
    this.tvCountDown = tvCountDown;
    this.tvLable1 = tvLable1;
    this.tvLableId = tvLableId;
    this.tvLableTime = tvLableTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlindSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere, so adding it to the hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only for layout params and
    // attaching is done by hand below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_blind_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindSvgaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, then breaks out of this labeled block on a null
    // result, so the code after the block knows which view was absent. When several views are
    // absent, the order of lookups decides which id is reported.
    missingId: {
      id = R.id.btn_closed;
      LinearLayout btnClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnClosed == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.gift_anim_effect_view;
      AnimEffectView giftAnimEffectView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimEffectView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_boy;
      ImageView ivAvatarBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoy == null) {
        break missingId;
      }

      id = R.id.iv_avatar_girl;
      ImageView ivAvatarGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGirl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, before any of the remaining
      // ids are checked.
      FrameLayout mRootView = (FrameLayout) rootView;

      id = R.id.tv_avatar_boy;
      TextView tvAvatarBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoy == null) {
        break missingId;
      }

      id = R.id.tv_avatar_girl;
      TextView tvAvatarGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarGirl == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_lable1;
      TextView tvLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLable1 == null) {
        break missingId;
      }

      id = R.id.tv_lable_id;
      TextView tvLableId = ViewBindings.findChildViewById(rootView, id);
      if (tvLableId == null) {
        break missingId;
      }

      id = R.id.tv_lable_time;
      TextView tvLableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLableTime == null) {
        break missingId;
      }

      return new LayoutBlindSvgaBinding((FrameLayout) rootView, btnClosed, btnSave,
          giftAnimEffectView, ivAvatarBoy, ivAvatarGirl, mRootView, tvAvatarBoy, tvAvatarGirl,
          tvCountDown, tvLable1, tvLableId, tvLableTime);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, if
    // btn_save is absent the message names btn_save and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
