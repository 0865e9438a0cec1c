/*
 * Gives typed access to the two child views of the view_me_avatar layout, an RImageView and an
 * RvSVGAImageView, and to its ConstraintLayout root. inflate passes the inflated root to bind,
 * which finds iv_avatar and then iv_head_wear_svg. bind either builds the binding or throws,
 * naming the first of them that is missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.RImageView;

public final class ViewMeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final RvSVGAImageView ivHeadWearSvg;

  private ViewMeAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivAvatar,
      @NonNull RvSVGAImageView ivHeadWearSvg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHeadWearSvg = ivHeadWearSvg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; when attachToParent is true it must be
    // non-null.
    View root = inflater.inflate(R.layout.view_me_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeAvatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // iv_avatar is tried first, so if both views are missing, the message names iv_avatar.
      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head_wear_svg;
      RvSVGAImageView ivHeadWearSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWearSvg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked and runs only after both lookups succeed.
      return new ViewMeAvatarBinding((ConstraintLayout) rootView, ivAvatar, ivHeadWearSvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName, ending for example in
    // ":id/iv_head_wear_svg"; no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
