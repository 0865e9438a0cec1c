/*
 * Gives typed access to the views of the layout_ip_image_preview layout: a LinearLayout root with 1
 * id view (1 SVGAImageView). Both inflate overloads end in bind, which looks up each child by id and
 * builds the binding only when all are found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutIpImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivIpImageSvg;

  private LayoutIpImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ivIpImageSvg) {
    this.rootView = rootView;
    this.ivIpImageSvg = ivIpImageSvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIpImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIpImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ip_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIpImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_ip_image_svg;
      SVGAImageView ivIpImageSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivIpImageSvg == null) {
        break missingId;
      }

      return new LayoutIpImagePreviewBinding((LinearLayout) rootView, ivIpImageSvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
