/*
 * Binds a FrameLayout layout holding one RvSVGAImageView. It follows the same flow as the other
 * bindings. inflate works detached and attaches by hand if asked. bind then looks up the image and
 * throws with its resource name if it is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public final class LayoutNamePlatePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RvSVGAImageView, so the generic result of findChildViewById is cast to that class on
   * assignment; a view of another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final RvSVGAImageView ivNamePlate;

  private LayoutNamePlatePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull RvSVGAImageView ivNamePlate) {
    this.rootView = rootView;
    this.ivNamePlate = ivNamePlate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNamePlatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNamePlatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_name_plate_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, even when attached.
    return bind(root);
  }

  @NonNull
  public static LayoutNamePlatePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_name_plate;
      RvSVGAImageView ivNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (ivNamePlate == null) {
        break missingId;
      }

      return new LayoutNamePlatePreviewBinding((FrameLayout) rootView, ivNamePlate);
    }
    // Only iv_name_plate is looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
