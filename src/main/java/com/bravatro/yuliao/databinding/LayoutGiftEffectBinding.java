/*
 * Binds the gift-effect layout, a RelativeLayout root holding an AnimEffectView, an image view and
 * one more view that is kept only as a plain View. inflate loads layout_gift_effect and calls
 * bind. bind resolves the three children in order, and the first missing one aborts the bind with
 * a NullPointerException that names its id. The binding holds references only and holds no other
 * state.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;

public final class LayoutGiftEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimEffectView giftAnimEffectView;

  @NonNull
  public final AppCompatImageView ivIpEffectBottom;

  /**
   * Typed as View, so callers can only use base View methods on it without a cast.
   */
  @NonNull
  public final View svgaImageviewBg;

  private LayoutGiftEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimEffectView giftAnimEffectView, @NonNull AppCompatImageView ivIpEffectBottom,
      @NonNull View svgaImageviewBg) {
    this.rootView = rootView;
    this.giftAnimEffectView = giftAnimEffectView;
    this.ivIpEffectBottom = ivIpEffectBottom;
    this.svgaImageviewBg = svgaImageviewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the inflater returns the layout root, and it is
    // attached manually when asked. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftEffectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to that view's id. For example, if
    // iv_ip_effect_bottom is missing, the exception reports that id even though
    // gift_anim_effect_view was already found.
    missingId: {
      id = R.id.gift_anim_effect_view;
      AnimEffectView giftAnimEffectView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimEffectView == null) {
        break missingId;
      }

      id = R.id.iv_ip_effect_bottom;
      AppCompatImageView ivIpEffectBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivIpEffectBottom == null) {
        break missingId;
      }

      id = R.id.svga_imageview_bg;
      View svgaImageviewBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageviewBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all three lookups succeed. A root of
      // another type throws ClassCastException at this point, not earlier.
      return new LayoutGiftEffectBinding((RelativeLayout) rootView, giftAnimEffectView,
          ivIpEffectBottom, svgaImageviewBg);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
