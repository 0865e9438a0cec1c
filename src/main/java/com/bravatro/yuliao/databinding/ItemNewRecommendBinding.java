/*
 * Binds the item_new_recommend layout, a ConstraintLayout root holding seven required views: a
 * ShapeConstraintLayout, two RvSVGAImageViews, two ImageViews, a RoundImageView and a TextView.
 * Data flows one way, from inflate to bind to the private constructor. Each child is found by ID
 * under the root, and the binding is created only once all seven exist. Callers then reach the
 * views through the public final fields, and getRoot returns the root as a ConstraintLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.RoundImageView;

public final class ItemNewRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clShadow;

  @NonNull
  public final RvSVGAImageView imgHomePartyPkSvg;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final RvSVGAImageView ivGiftRedpackFm;

  @NonNull
  public final RoundImageView ivRoomAvatar;

  @NonNull
  public final TextView tvUserName;

  private ItemNewRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clShadow, @NonNull RvSVGAImageView imgHomePartyPkSvg,
      @NonNull ImageView imgTag, @NonNull ImageView ivAngelMark,
      @NonNull RvSVGAImageView ivGiftRedpackFm, @NonNull RoundImageView ivRoomAvatar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clShadow = clShadow;
    this.imgHomePartyPkSvg = imgHomePartyPkSvg;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.ivGiftRedpackFm = ivGiftRedpackFm;
    this.ivRoomAvatar = ivRoomAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root lacks parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attaching is done by the explicit addView below.
    // Passing the parent still lets the inflater create layout parameters suited to it.
    View root = inflater.inflate(R.layout.item_new_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from cl_shadow through tv_user_name. The first one that
    // returns null breaks out of the block with id still set to that ID. Later IDs are not
    // searched, so only one missing view is ever reported, even if several are absent.
    missingId: {
      id = R.id.cl_shadow;
      // The result is assigned straight to ShapeConstraintLayout, so the view with this ID must be
      // of that type, or the assignment fails with ClassCastException.
      ShapeConstraintLayout clShadow = ViewBindings.findChildViewById(rootView, id);
      if (clShadow == null) {
        break missingId;
      }

      id = R.id.img_home_party_pk_svg;
      RvSVGAImageView imgHomePartyPkSvg = ViewBindings.findChildViewById(rootView, id);
      if (imgHomePartyPkSvg == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_angel_mark;
      ImageView ivAngelMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAngelMark == null) {
        break missingId;
      }

      id = R.id.iv_gift_redpack_fm;
      RvSVGAImageView ivGiftRedpackFm = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedpackFm == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      RoundImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all seven children are found. A root of another
      // type throws ClassCastException here rather than the missing-ID exception.
      return new ItemNewRecommendBinding((ConstraintLayout) rootView, clShadow,
          imgHomePartyPkSvg, imgTag, ivAngelMark, ivGiftRedpackFm, ivRoomAvatar, tvUserName);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
