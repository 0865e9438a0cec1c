/*
 * View binding for the banner page item layout, whose root is a ShapeableImageView. bind casts the
 * root and stores it both as the root and as imgBanner, so no child lookup can fail. inflate
 * builds the layout and passes the root to bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public final class BannerPageItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imgBanner;

  private BannerPageItemBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent's layout params apply; then attaches manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPageItemBinding bind(@NonNull View rootView) {
    // Null is caught here even though the parameter is annotated @NonNull, since the annotation is
    // not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgBanner is the root itself; a root that is not a ShapeableImageView throws
    // ClassCastException.
    ShapeableImageView imgBanner = (ShapeableImageView) rootView;

    return new BannerPageItemBinding((ShapeableImageView) rootView, imgBanner);
  }
}
