/*
 * Gives typed access to the single rounded image in the item_my_comments_photo layout under a
 * LinearLayout root. inflate builds the view and passes it to bind, which requires that one child
 * and throws, naming it, when it is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.yuliao.R;

public final class ItemMyCommentsPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMyCommentsPhoto;

  private ItemMyCommentsPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMyCommentsPhoto) {
    this.rootView = rootView;
    this.ivMyCommentsPhoto = ivMyCommentsPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_comments_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentsPhotoBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always reports R.id.iv_my_comments_photo.
    missingId: {
      id = R.id.iv_my_comments_photo;
      RoundedImageView ivMyCommentsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCommentsPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemMyCommentsPhotoBinding((LinearLayout) rootView, ivMyCommentsPhoto);
    }
    // The resource name is looked up only on failure, through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
