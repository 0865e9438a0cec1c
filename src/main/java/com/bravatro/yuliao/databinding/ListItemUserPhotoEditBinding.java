/*
 * Binds the list_item_user_photo_edit layout, a FrameLayout holding a RoundImageView and a
 * TextView, to typed fields. inflate always hands its new root to bind, which looks up both
 * children in order and builds the binding only if neither is missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

public final class ListItemUserPhotoEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivUserPhoto;

  @NonNull
  public final TextView legalityMask;

  private ListItemUserPhotoEditBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivUserPhoto, @NonNull TextView legalityMask) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.legalityMask = legalityMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root, not the parent; attaching it
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_user_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserPhotoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out here with id left at the id that failed. If iv_user_photo is
    // found but legality_mask is not, the exception names legality_mask.
    missingId: {
      id = R.id.iv_user_photo;
      RoundImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.legality_mask;
      TextView legalityMask = ViewBindings.findChildViewById(rootView, id);
      if (legalityMask == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ListItemUserPhotoEditBinding((FrameLayout) rootView, ivUserPhoto, legalityMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
