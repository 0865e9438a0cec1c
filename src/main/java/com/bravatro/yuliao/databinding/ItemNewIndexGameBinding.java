/*
 * Binds the item_new_index_game layout to thirteen typed child views under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind. bind looks up cl_1 first and view_bg
 * last, throws on the first missing child, and only then builds the immutable holder. Callers fill
 * the avatars, images and text through the public fields and use getRoot to place the item.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;

public final class ItemNewIndexGameBinding implements ViewBinding {
  /**
   * Distinct from cl1, which bind finds below the root by R.id.cl_1.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Looked up by R.id.iv_avatar, separate from the four numbered avatars iv_avatar_1 to
   * iv_avatar_4 that bind checks right after it.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final BLImageView ivAvatar1;

  @NonNull
  public final BLImageView ivAvatar2;

  @NonNull
  public final BLImageView ivAvatar3;

  @NonNull
  public final BLImageView ivAvatar4;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoMai;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final BLView viewBg;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private ItemNewIndexGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull AppCompatImageView ivAvatar,
      @NonNull BLImageView ivAvatar1, @NonNull BLImageView ivAvatar2,
      @NonNull BLImageView ivAvatar3, @NonNull BLImageView ivAvatar4,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivType,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNoMai, @NonNull AppCompatTextView tvNumber,
      @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNoMai = tvNoMai;
    this.tvNumber = tvNumber;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_* attributes are not applied as LayoutParams, and the
   * caller attaches the view.
   */
  @NonNull
  public static ItemNewIndexGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewIndexGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root rather than parent. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_index_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's descendants but
   * never rootView itself. The order of checks decides which id the exception reports when several
   * are missing.
   */
  @NonNull
  public static ItemNewIndexGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      BLImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      BLImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      BLImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_4;
      BLImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_mai;
      AppCompatTextView tvNoMai = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMai == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and only after all
      // lookups have succeeded.
      return new ItemNewIndexGameBinding((ConstraintLayout) rootView, cl1, ivAvatar, ivAvatar1,
          ivAvatar2, ivAvatar3, ivAvatar4, ivImage, ivType, tvContent, tvName, tvNoMai, tvNumber,
          viewBg);
    }
    // Reached only by a break. If both tv_name and view_bg are missing, the tv_name lookup fails
    // first, so id is R.id.tv_name and the message ends with package:id/tv_name; view_bg is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
