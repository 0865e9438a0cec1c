/*
 * Keeps direct references to the four image views of a RelativeLayout photo item: a shapeable
 * banner image, a cartoon image, a play-video icon and the user photo. The inflate overloads build
 * the layout and pass its root to bind, which looks up the four views by id in a fixed order. The
 * holder is created only when all are found; otherwise the first missing view is named in a
 * NullPointerException, and the lookups after it are skipped.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public final class ItemUserPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final ImageView imgCartoon;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgUserPhoto;

  private ItemUserPhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView bannerImage, @NonNull ImageView imgCartoon,
      @NonNull ImageView imgPlayVideo, @NonNull ImageView imgUserPhoto) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.imgCartoon = imgCartoon;
    this.imgPlayVideo = imgPlayVideo;
    this.imgUserPhoto = imgUserPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters; attaching happens below,
    // which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhotoViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Lookups run in the order banner_image, img_cartoon, img_play_video, img_user_photo; a null
    // result breaks out with id still set, so if img_play_video is missing, img_user_photo is
    // never searched and the message names img_play_video.
    missingId: {
      id = R.id.banner_image;
      // The view found under banner_image must be a ShapeableImageView to be assigned here.
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.img_cartoon;
      ImageView imgCartoon = ViewBindings.findChildViewById(rootView, id);
      if (imgCartoon == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the other three views only need to be ImageViews.
      return new ItemUserPhotoViewBinding((RelativeLayout) rootView, bannerImage, imgCartoon,
          imgPlayVideo, imgUserPhoto);
    }
    // Runs only after a break, converting the id of the missing view into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
