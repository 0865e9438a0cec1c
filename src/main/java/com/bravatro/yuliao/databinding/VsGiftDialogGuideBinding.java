/*
 * Binds the three children of the vs_gift_dialog_guide layout into final fields; the layout's root
 * must be a FrameLayout. Both inflate overloads create the root without attaching it, add it to
 * the parent if asked, and then hand it to bind. bind looks up each required id in turn and fails
 * fast with the resource name of the first id it cannot find.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class VsGiftDialogGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View know;

  @NonNull
  public final View next;

  @NonNull
  public final SVGAImageView svgaImageview;

  private VsGiftDialogGuideBinding(@NonNull FrameLayout rootView, @NonNull View know,
      @NonNull View next, @NonNull SVGAImageView svgaImageview) {
    this.rootView = rootView;
    this.know = know;
    this.next = next;
    this.svgaImageview = svgaImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VsGiftDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsGiftDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards. With attachToRoot true,
    // LayoutInflater would return the parent, so this order makes bind always receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.vs_gift_dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsGiftDialogGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id for the error
    // message after the block.
    missingId: {
      id = R.id.know;
      View know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.svga_imageview;
      SVGAImageView svgaImageview = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageview == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's root; any other view type throws
      // ClassCastException here, not the NullPointerException below.
      return new VsGiftDialogGuideBinding((FrameLayout) rootView, know, next, svgaImageview);
    }
    // This is reached only by a break, so id names the first missing child and getResourceName
    // turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
