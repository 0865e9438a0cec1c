/*
 * Binds the car preview layout, a FrameLayout root with an image and a try-drive text view. The
 * inflate overloads inflate detached, optionally add the view to the parent, and then call bind.
 * bind requires both views and throws a NullPointerException naming the first one missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/**
 * 座驾预览
 */
public final class LayoutCarPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTryDrive;

  private LayoutCarPreviewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvTryDrive) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTryDrive = tvTryDrive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches itself, so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.layout_car_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarPreviewBinding bind(@NonNull View rootView) {
    int id;
    // iv_image is checked before tv_try_drive. When both are missing, the error names iv_image.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_try_drive;
      AppCompatTextView tvTryDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTryDrive == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The root must be a FrameLayout or the cast throws.
      return new LayoutCarPreviewBinding((FrameLayout) rootView, ivImage, tvTryDrive);
    }
    // The resource name is resolved only on the failure path, after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
