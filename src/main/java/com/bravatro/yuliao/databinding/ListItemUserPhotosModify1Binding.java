/*
 * Binds the list_item_user_photos_modify1 layout, a ConstraintLayout with two AppCompatImageViews
 * and a BLTextView, to typed fields. The inflate overloads create the view tree and forward its
 * root to bind. bind checks each required child in a fixed order and throws for the first one it
 * can't find. Callers then reach the views through the public fields and the root through getRoot.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class ListItemUserPhotosModify1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final BLTextView legalityMask;

  private ListItemUserPhotosModify1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivImage,
      @NonNull BLTextView legalityMask) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.legalityMask = legalityMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserPhotosModify1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserPhotosModify1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root for bind; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_user_photos_modify1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserPhotosModify1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run as iv_delete, iv_image, then legality_mask. Only the first missing id is
    // reported, since the break skips the rest.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.legality_mask;
      BLTextView legalityMask = ViewBindings.findChildViewById(rootView, id);
      if (legalityMask == null) {
        break missingId;
      }

      // All three views exist at this point; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ListItemUserPhotosModify1Binding((ConstraintLayout) rootView, ivDelete, ivImage,
          legalityMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
