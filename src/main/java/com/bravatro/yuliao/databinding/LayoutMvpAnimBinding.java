/*
 * Binds a FrameLayout whose single required child is an SVGAImageView. bind looks up that child
 * and exposes the root both through getRoot and as vgMvp. Inflation follows the usual pattern:
 * inflate detached, attach by hand if asked, then bind.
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

public final class LayoutMvpAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgMvpBg;

  /**
   * Same object as rootView, not a child: bind assigns it from the root cast.
   */
  @NonNull
  public final FrameLayout vgMvp;

  private LayoutMvpAnimBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgMvpBg,
      @NonNull FrameLayout vgMvp) {
    this.rootView = rootView;
    this.svgMvpBg = svgMvpBg;
    this.vgMvp = vgMvp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMvpAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMvpAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_mvp_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMvpAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svg_mvp_bg;
      SVGAImageView svgMvpBg = ViewBindings.findChildViewById(rootView, id);
      if (svgMvpBg == null) {
        break missingId;
      }

      // The cast runs only after the SVGA lookup, so a missing svg_mvp_bg is reported before a
      // wrong root type would raise ClassCastException.
      FrameLayout vgMvp = (FrameLayout) rootView;

      return new LayoutMvpAnimBinding((FrameLayout) rootView, svgMvpBg, vgMvp);
    }
    // Only svg_mvp_bg can be missing, so id always holds that ID on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
