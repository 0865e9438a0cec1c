/*
 * Plain view binding, without data binding, for the floating FM panel: a banner pager, the ivClose
 * and ivMini images, and a shaped image inside a normal layout. inflate adds the layout's views
 * directly into the given parent and then binds against that parent, so getRoot returns the parent
 * itself. bind looks up each required child by ID in a fixed order and fails fast on the first one
 * that is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutFmFloatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerViewPager fmFloatBannerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMini;

  @NonNull
  public final ShapeableImageView normalImage;

  @NonNull
  public final ConstraintLayout normalLayout;

  private LayoutFmFloatBinding(@NonNull View rootView,
      @NonNull BannerViewPager fmFloatBannerView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMini, @NonNull ShapeableImageView normalImage,
      @NonNull ConstraintLayout normalLayout) {
    this.rootView = rootView;
    this.fmFloatBannerView = fmFloatBannerView;
    this.ivClose = ivClose;
    this.ivMini = ivMini;
    this.normalImage = normalImage;
    this.normalLayout = normalLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFmFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflate attaches the views to it and then uses it as the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to parent, so the new views become its
    // children.
    inflater.inflate(R.layout.layout_fm_float, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFmFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so when a lookup fails it still holds the ID that was
      // missing.
      id = R.id.fm_float_banner_view;
      BannerViewPager fmFloatBannerView = ViewBindings.findChildViewById(rootView, id);
      if (fmFloatBannerView == null) {
        // Breaking out of the labeled block skips the constructor and falls through to the error
        // path below.
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      ImageView ivMini = ViewBindings.findChildViewById(rootView, id);
      if (ivMini == null) {
        break missingId;
      }

      id = R.id.normal_image;
      ShapeableImageView normalImage = ViewBindings.findChildViewById(rootView, id);
      if (normalImage == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      return new LayoutFmFloatBinding(rootView, fmFloatBannerView, ivClose, ivMini, normalImage,
          normalLayout);
    }
    // Example: if iv_close is absent, the block stops with id = R.id.iv_close, and the exception
    // message ends with that resource's full name. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
