/*
 * Wraps the discover-user list item layout in an object that exposes its eight named children as
 * final fields; the root must be a ConstraintLayout. Both inflate overloads funnel into bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all are found. The
 * first missing child aborts the lookup and is reported by resource name in a
 * NullPointerException. A layout edit that removes or renames an id therefore fails at bind time
 * rather than later, at first use.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

/**
 * Fields are set once, in the private constructor, so a binding instance always refers to the
 * views of the root it was built from.
 */
public final class ListItemDiscoverUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final BLTextView btnInvite;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final ImageView tvHi;

  @NonNull
  public final ImageView tvLatest;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvUserId;

  private ListItemDiscoverUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarView, @NonNull BLTextView btnInvite,
      @NonNull ImageView ivGender, @NonNull AppCompatImageView ivOnline, @NonNull ImageView tvHi,
      @NonNull ImageView tvLatest, @NonNull AppCompatTextView tvNick,
      @NonNull AppCompatTextView tvUserId) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnInvite = btnInvite;
    this.ivGender = ivGender;
    this.ivOnline = ivOnline;
    this.tvHi = tvHi;
    this.tvLatest = tvLatest;
    this.tvNick = tvNick;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ListItemDiscoverUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiscoverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can generate layout params for the root, but attachment
    // is always false here and done by hand below; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_discover_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiscoverUserBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the child that was
    // missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path; when several ids are absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.avatarView;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      BLTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tvHi;
      ImageView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvLatest;
      ImageView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tvNick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even if every child was found.
      return new ListItemDiscoverUserBinding((ConstraintLayout) rootView, avatarView, btnInvite,
          ivGender, ivOnline, tvHi, tvLatest, tvNick, tvUserId);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
