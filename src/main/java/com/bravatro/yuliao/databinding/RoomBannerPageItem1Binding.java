/*
 * Binds the room_banner_page_item_1 layout, whose root is an SVGAImageView, so getRoot and
 * imgBanner are the same view and a caller can load an animation into it directly. inflate creates
 * the view unattached, adds it to parent only when asked, and passes it to bind, which only casts
 * the root.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class RoomBannerPageItem1Binding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  @NonNull
  public final SVGAImageView imgBanner;

  private RoomBannerPageItem1Binding(@NonNull SVGAImageView rootView,
      @NonNull SVGAImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBannerPageItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBannerPageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToParent true relies on parent
    // being non-null for the addView below.
    View root = inflater.inflate(R.layout.room_banner_page_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBannerPageItem1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner is the root view itself, so the cast fails with ClassCastException if the layout
    // root is any other type.
    SVGAImageView imgBanner = (SVGAImageView) rootView;

    return new RoomBannerPageItem1Binding((SVGAImageView) rootView, imgBanner);
  }
}
