/*
 * Inflates dialog_kw_announcement_identity or wraps an existing tree of it, and exposes its image
 * view and SVGA view. Both inflate overloads end in bind, which looks up each required child by id
 * and fails at the first one that is absent. getRoot returns the ConstraintLayout that bind was
 * given.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class DialogKwAnnouncementIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final SVGAImageView svgImageView;

  private DialogKwAnnouncementIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull SVGAImageView svgImageView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.svgImageView = svgImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKwAnnouncementIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKwAnnouncementIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters. The view
    // is added below only when asked, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_kw_announcement_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKwAnnouncementIdentityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first missing view for the error message.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.svgImageView;
      SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogKwAnnouncementIdentityBinding((ConstraintLayout) rootView, ivImage,
          svgImageView);
    }
    // Turns the failing id into its resource name, then reports it in a NullPointerException, for
    // example naming iv_image when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
