package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

/**
 * Wraps the item_bullet_micro_bullet layout, whose root is a ConstraintLayout holding a background
 * view, an image and a SuperTextView. The inflate overloads always inflate without attaching,
 * optionally add the result to the parent, then call bind. bind resolves the three children by id
 * and builds the holder, or throws NullPointerException with the name of the first id that is
 * missing.
 */
public final class ItemBulletMicroBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view type under iv_bg.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final SuperTextView tvText;

  /**
   * Private, so callers get instances only through bind or inflate.
   */
  private ItemBulletMicroBulletBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBg,
      @NonNull ShapeableImageView ivImage, @NonNull SuperTextView tvText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletMicroBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletMicroBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, which bind needs. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_bullet_micro_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletMicroBulletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked as iv_bg, then iv_image, then tv_text. The id last assigned before the
    // break is the one named in the exception.
    missingId: {
      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      SuperTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBulletMicroBulletBinding((ConstraintLayout) rootView, ivBg, ivImage, tvText);
    }
    // getResourceName gives the readable id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
