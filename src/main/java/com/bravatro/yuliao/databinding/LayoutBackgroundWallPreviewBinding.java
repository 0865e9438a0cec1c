/*
 * Binds the layout_background_wall_preview layout: a FrameLayout root containing an image view and
 * a preview label. inflate builds the view tree and defers to bind. bind resolves both children by
 * id and fails fast when either is missing. Callers get the views through the public fields and
 * the root through getRoot().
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

public final class LayoutBackgroundWallPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvPreview;

  private LayoutBackgroundWallPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvPreview) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundWallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundWallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that a parent can supply layout params while the add stays
    // under this method's control.
    View root = inflater.inflate(R.layout.layout_background_wall_preview, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundWallPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, ivImage first; if both views are missing, the error names iv_image
    // because the break happens at the first miss.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws before any binding is built.
      return new LayoutBackgroundWallPreviewBinding((FrameLayout) rootView, ivImage, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message gives the resource entry name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
