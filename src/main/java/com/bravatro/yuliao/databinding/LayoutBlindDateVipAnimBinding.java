/*
 * Binds the layout_blind_date_vip_anim layout: a FrameLayout root that wraps one SVGAImageView.
 * inflate builds the tree and calls bind. bind looks up the single required child and uses the
 * root itself for vgVip. vgVip and getRoot() are therefore the same FrameLayout.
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

public final class LayoutBlindDateVipAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgVipBg;

  /**
   * The same object as rootView, exposed under the layout's name for the container.
   */
  @NonNull
  public final FrameLayout vgVip;

  private LayoutBlindDateVipAnimBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView svgVipBg, @NonNull FrameLayout vgVip) {
    this.rootView = rootView;
    this.svgVipBg = svgVipBg;
    this.vgVip = vgVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlindDateVipAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindDateVipAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the view is added by hand below, and that
    // step throws if parent is null.
    View root = inflater.inflate(R.layout.layout_blind_date_vip_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindDateVipAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svg_vip_bg;
      // svg_vip_bg is the only child looked up, so it is the only id the error path can report.
      SVGAImageView svgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (svgVipBg == null) {
        break missingId;
      }

      // Taken by cast, not found by id, because the container is the root of this layout.
      FrameLayout vgVip = (FrameLayout) rootView;

      return new LayoutBlindDateVipAnimBinding((FrameLayout) rootView, svgVipBg, vgVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
