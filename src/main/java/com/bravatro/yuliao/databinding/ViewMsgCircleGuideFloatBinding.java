/*
 * Binds the view_msg_circle_guide_float layout, a FrameLayout holding a background image and a
 * guide text, and exposes those two views as fields. inflate inflates the layout unattached, adds
 * it to the parent only when asked, then calls bind. bind looks up mIvBg and then mTvGuide, and
 * throws naming the first id it cannot find, so either both fields are set or no binding exists.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ViewMsgCircleGuideFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView mTvGuide;

  private ViewMsgCircleGuideFloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBg,
      @NonNull TextView mTvGuide) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mTvGuide = mTvGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgCircleGuideFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgCircleGuideFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_msg_circle_guide_float, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgCircleGuideFloatBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the message names mIvBg, because it is checked first.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mTvGuide;
      TextView mTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuide == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new ViewMsgCircleGuideFloatBinding((FrameLayout) rootView, mIvBg, mTvGuide);
    }
    // id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
