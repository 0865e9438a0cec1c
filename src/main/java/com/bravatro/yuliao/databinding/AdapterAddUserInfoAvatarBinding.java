/*
 * Gives typed access to a layout holding an add icon and a rounded image. inflate builds the tree,
 * and bind finds both views under its root and wraps them together with that root. The lookups run
 * in a fixed order, and the first missing view stops the bind with a NullPointerException naming
 * its id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public final class AdapterAddUserInfoAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivImage;

  private AdapterAddUserInfoAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the tree gets the parent's layout params but is added only when
    // attachToParent is true; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_add_user_info_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddUserInfoAvatarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view, so a layout lacking iv_image
    // yields a message naming R.id.iv_image.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new AdapterAddUserInfoAvatarBinding((FrameLayout) rootView, ivAdd, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
