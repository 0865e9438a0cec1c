/*
 * Binds the item_new_rect layout, whose root is itself a ConstraintLayout exposed twice, as
 * getRoot and as clBg, next to ten required child views. Either inflate overload produces the tree
 * and hands it to bind, which casts the root, looks up each child by ID and passes everything to
 * the private constructor. Because the constructor runs only after every lookup succeeds, each
 * public field is non-null for the life of the binding. viewBg is typed as a plain View, so that
 * ID accepts any view class in the layout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class ItemNewRectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changes made through clBg also apply to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView imgMyGuard;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final AppCompatImageView ivHotAnim;

  @NonNull
  public final AppCompatImageView ivHourRankFirst;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPkRoom;

  @NonNull
  public final BLTextView tvHotValue;

  @NonNull
  public final AppCompatTextView tvRoomHost;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as View rather than a subclass, so only general View methods are available through
   * it.
   */
  @NonNull
  public final View viewBg;

  private ItemNewRectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull AppCompatImageView imgMyGuard, @NonNull AppCompatImageView imgTag,
      @NonNull AppCompatImageView ivHotAnim, @NonNull AppCompatImageView ivHourRankFirst,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivPkRoom,
      @NonNull BLTextView tvHotValue, @NonNull AppCompatTextView tvRoomHost,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgMyGuard = imgMyGuard;
    this.imgTag = imgTag;
    this.ivHotAnim = ivHotAnim;
    this.ivHourRankFirst = ivHourRankFirst;
    this.ivImage = ivImage;
    this.ivPkRoom = ivPkRoom;
    this.tvHotValue = tvHotValue;
    this.tvRoomHost = tvRoomHost;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater never attaches the view. The parent is still
    // used to make layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.item_new_rect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRectBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks here. id always holds the last ID searched, so the
    // exception names the first missing view in lookup order.
    missingId: {
      // The root layout itself is the clBg view.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // clBg was taken by casting the root before any lookup. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException before any ID is checked, and no
      // missing-ID message is produced.
      id = R.id.img_my_guard;
      AppCompatImageView imgMyGuard = ViewBindings.findChildViewById(rootView, id);
      if (imgMyGuard == null) {
        break missingId;
      }

      id = R.id.img_tag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_hot_anim;
      AppCompatImageView ivHotAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivHotAnim == null) {
        break missingId;
      }

      id = R.id.iv_hour_rank_first;
      AppCompatImageView ivHourRankFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivHourRankFirst == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The view found under iv_image must be a ShapeableImageView, because the assignment casts
      // it to that type.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pk_room;
      AppCompatImageView ivPkRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRoom == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      BLTextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tv_room_host;
      AppCompatTextView tvRoomHost = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Any view class with the view_bg ID is accepted here, because the result is only required
      // to be a View.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clBg, so both fields refer to the
      // same view.
      return new ItemNewRectBinding((ConstraintLayout) rootView, clBg, imgMyGuard, imgTag,
          ivHotAnim, ivHourRankFirst, ivImage, ivPkRoom, tvHotValue, tvRoomHost, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. The message includes the resource name of the ID stored in id,
    // e.g. tv_title when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
