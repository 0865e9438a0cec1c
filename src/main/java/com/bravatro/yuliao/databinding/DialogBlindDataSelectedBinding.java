/*
 * Wraps the views of the dialog_blind_data_selected layout so callers reach them as typed fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each required child by id in a fixed order and hands them all to the private
 * constructor. The first absent child stops the search, and its resource name goes into the
 * NullPointerException thrown, so a binding is never built with a null field.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogBlindDataSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVipAvatar;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivVipAvatar;

  @NonNull
  public final AppCompatImageView ivVipCheck;

  @NonNull
  public final AppCompatImageView mBtnLeft;

  @NonNull
  public final AppCompatImageView mBtnRight;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvVipNick;

  @NonNull
  public final View vTop;

  /**
   * Private so that instances only come from bind, which has already checked that every view is
   * present.
   */
  private DialogBlindDataSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVipAvatar, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivVipAvatar, @NonNull AppCompatImageView ivVipCheck,
      @NonNull AppCompatImageView mBtnLeft, @NonNull AppCompatImageView mBtnRight,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvVipNick, @NonNull View vTop) {
    this.rootView = rootView;
    this.flVipAvatar = flVipAvatar;
    this.ivBackground = ivBackground;
    this.ivVipAvatar = ivVipAvatar;
    this.ivVipCheck = ivVipCheck;
    this.mBtnLeft = mBtnLeft;
    this.mBtnRight = mBtnRight;
    this.mRecyclerView = mRecyclerView;
    this.tvVipNick = tvVipNick;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindDataSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindDataSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params
    // on the root and still returns the inflated root rather than the parent; parent must be
    // non-null when attachToParent is true, otherwise addView fails.
    View root = inflater.inflate(R.layout.dialog_blind_data_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindDataSelectedBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when the labelled block ends early it names exactly
    // the view that was missing.
    int id;
    // Each break missingId skips the constructor and falls through to the throw below; reaching
    // the return means all nine views were found.
    missingId: {
      id = R.id.fl_vip_avatar;
      FrameLayout flVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      AppCompatImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_check;
      AppCompatImageView ivVipCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCheck == null) {
        break missingId;
      }

      id = R.id.mBtnLeft;
      AppCompatImageView mBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLeft == null) {
        break missingId;
      }

      id = R.id.mBtnRight;
      AppCompatImageView mBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRight == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_vip_nick;
      TextView tvVipNick = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNick == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogBlindDataSelectedBinding((ConstraintLayout) rootView, flVipAvatar,
          ivBackground, ivVipAvatar, ivVipCheck, mBtnLeft, mBtnRight, mRecyclerView, tvVipNick,
          vTop);
    }
    // For example, if iv_vip_check is absent, id still holds R.id.iv_vip_check and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
