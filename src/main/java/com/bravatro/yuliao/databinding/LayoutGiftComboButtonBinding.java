/*
 * Binds the gift combo button layout, whose views are placed straight into a caller-supplied
 * parent instead of under a root of their own. inflate therefore requires a non-null parent and
 * always attaches, and it then binds the parent itself. As a result, getRoot returns that parent
 * container. bind resolves six children in a fixed order and throws, naming the first id it cannot
 * find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.ColorfulRingProgressView;

public final class LayoutGiftComboButtonBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, which after inflate is the parent ViewGroup, so it is typed
   * as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final FrameLayout ivGiftComboButtonEffect;

  @NonNull
  public final ColorfulRingProgressView pvBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ConstraintLayout vgButton;

  private LayoutGiftComboButtonBinding(@NonNull View rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGift, @NonNull FrameLayout ivGiftComboButtonEffect,
      @NonNull ColorfulRingProgressView pvBg, @NonNull TextView tvNum,
      @NonNull ConstraintLayout vgButton) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivGiftComboButtonEffect = ivGiftComboButtonEffect;
    this.pvBg = pvBg;
    this.tvNum = tvNum;
    this.vgButton = vgButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: the layout can only be inflated into an existing parent.
   */
  @NonNull
  public static LayoutGiftComboButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because inflating into it and binding it both need a
    // real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's children to parent,
    // so the lookups below are run against parent.
    inflater.inflate(R.layout.layout_gift_combo_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftComboButtonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that returns null breaks out with id
    // naming that view. For example, if pv_bg is missing, ivBg, ivGift and ivGiftComboButtonEffect
    // are found, but the error reports pv_bg.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_combo_button_effect;
      FrameLayout ivGiftComboButtonEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftComboButtonEffect == null) {
        break missingId;
      }

      id = R.id.pv_bg;
      ColorfulRingProgressView pvBg = ViewBindings.findChildViewById(rootView, id);
      if (pvBg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vg_button;
      // vgButton is found as a child like the other views, so it is separate from rootView.
      ConstraintLayout vgButton = ViewBindings.findChildViewById(rootView, id);
      if (vgButton == null) {
        break missingId;
      }

      // The root is passed uncast, which fits a root that is the caller's container of any
      // ViewGroup type.
      return new LayoutGiftComboButtonBinding(rootView, ivBg, ivGift, ivGiftComboButtonEffect,
          pvBg, tvNum, vgButton);
    }
    // Reached only through a break. The exception message carries the full resource name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
