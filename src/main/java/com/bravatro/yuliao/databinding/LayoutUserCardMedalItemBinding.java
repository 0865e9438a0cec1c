/*
 * Binds the user-card medal item layout, a ConstraintLayout root with one ImageView for the medal
 * level. inflate creates the view detached, optionally adds it to the parent, and passes it to
 * bind. bind finds the image by id and throws a NullPointerException naming the id if the image is
 * missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutUserCardMedalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMedalLevel;

  private LayoutUserCardMedalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMedalLevel) {
    this.rootView = rootView;
    this.imgMedalLevel = imgMedalLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCardMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCardMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_card_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCardMedalItemBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block; the missing case is handled inline.
    ImageView imgMedalLevel = ViewBindings.findChildViewById(rootView, R.id.img_medal_level);
    if (imgMedalLevel == null) {
      // The resource name makes the message identify img_medal_level instead of a bare number.
      String missingId =
          rootView.getResources().getResourceName(R.id.img_medal_level);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new LayoutUserCardMedalItemBinding((ConstraintLayout) rootView, imgMedalLevel);
  }
}
