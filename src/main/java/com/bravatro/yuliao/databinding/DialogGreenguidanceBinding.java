/*
 * Gives direct references to the close icon and scrolling text of the dialog_greenguidance layout.
 * Both inflate methods end in bind, which looks up each required child by id and throws if one is
 * absent. The root view also serves as llGreenGuidance, so the root must be a LinearLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public final class DialogGreenguidanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseGreen;

  @NonNull
  public final LinearLayout llGreenGuidance;

  @NonNull
  public final ScrollTextView tvGreenGuidance;

  private DialogGreenguidanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseGreen, @NonNull LinearLayout llGreenGuidance,
      @NonNull ScrollTextView tvGreenGuidance) {
    this.rootView = rootView;
    this.ivCloseGreen = ivCloseGreen;
    this.llGreenGuidance = llGreenGuidance;
    this.tvGreenGuidance = tvGreenGuidance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreenguidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreenguidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind always receives the layout's own
    // root and never the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_greenguidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreenguidanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_green;
      ImageView ivCloseGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGreen == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast and reused. If the root is not a LinearLayout,
      // this cast throws ClassCastException.
      LinearLayout llGreenGuidance = (LinearLayout) rootView;

      id = R.id.tv_green_guidance;
      ScrollTextView tvGreenGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenGuidance == null) {
        break missingId;
      }

      return new DialogGreenguidanceBinding((LinearLayout) rootView, ivCloseGreen,
          llGreenGuidance, tvGreenGuidance);
    }
    // id still holds the lookup that failed, so the message names the first missing view. For
    // example, if iv_close_green is found but tv_green_guidance is not, the name of
    // tv_green_guidance is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
