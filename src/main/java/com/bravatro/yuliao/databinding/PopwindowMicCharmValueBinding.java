/*
 * Holds typed references to the two arrow images and the SuperTextView of the
 * popwindow_mic_charm_value layout under a RelativeLayout root, so a caller can set the charm
 * value text and position the arrows directly. inflate and bind both end in bind, which looks up
 * each child under the root. It constructs the object only when all three children exist.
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

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;

public final class PopwindowMicCharmValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenterArrow;

  @NonNull
  public final ImageView ivMoveArrow;

  @NonNull
  public final SuperTextView stvMicCharmValue;

  private PopwindowMicCharmValueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCenterArrow, @NonNull ImageView ivMoveArrow,
      @NonNull SuperTextView stvMicCharmValue) {
    this.rootView = rootView;
    this.ivCenterArrow = ivCenterArrow;
    this.ivMoveArrow = ivMoveArrow;
    this.stvMicCharmValue = stvMicCharmValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMicCharmValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMicCharmValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_mic_charm_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMicCharmValueBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which name the error reports. The first missing child stops the
    // search, and id still holds its value for getResourceName.
    missingId: {
      id = R.id.iv_center_arrow;
      ImageView ivCenterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterArrow == null) {
        break missingId;
      }

      id = R.id.iv_move_arrow;
      ImageView ivMoveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveArrow == null) {
        break missingId;
      }

      id = R.id.stv_mic_charm_value;
      SuperTextView stvMicCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (stvMicCharmValue == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopwindowMicCharmValueBinding((RelativeLayout) rootView, ivCenterArrow,
          ivMoveArrow, stvMicCharmValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
