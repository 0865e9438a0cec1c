/*
 * Binds the list_item_user_photos_modify layout, a RelativeLayout holding an ImageView, a
 * SquareImageView and a TextView, to typed fields. The inflate overloads create the view tree and
 * pass its root to bind. bind looks up each child by id in order and builds the binding only when
 * none is missing. Otherwise it throws a NullPointerException carrying the missing view's resource
 * name.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.SquareImageView;

public final class ListItemUserPhotosModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhotoDelete;

  @NonNull
  public final SquareImageView ivUserPhoto;

  @NonNull
  public final TextView legalityMask;

  private ListItemUserPhotosModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhotoDelete, @NonNull SquareImageView ivUserPhoto,
      @NonNull TextView legalityMask) {
    this.rootView = rootView;
    this.ivPhotoDelete = ivPhotoDelete;
    this.ivUserPhoto = ivUserPhoto;
    this.legalityMask = legalityMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root bind expects, then attaches it
    // by hand; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_user_photos_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserPhotosModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, a missing iv_user_photo after a found iv_photo_delete reports iv_user_photo.
    missingId: {
      id = R.id.iv_photo_delete;
      ImageView ivPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      SquareImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.legality_mask;
      TextView legalityMask = ViewBindings.findChildViewById(rootView, id);
      if (legalityMask == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListItemUserPhotosModifyBinding((RelativeLayout) rootView, ivPhotoDelete,
          ivUserPhoto, legalityMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
