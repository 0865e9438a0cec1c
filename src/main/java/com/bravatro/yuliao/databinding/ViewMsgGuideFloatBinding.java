/*
 * Binds the view_msg_guide_float layout, a FrameLayout with a background image and a guide text,
 * and exposes both views as fields. inflate inflates the layout unattached, adds it to the parent
 * only when asked, then calls bind. bind resolves mIvBg and then mTvGuide; a missing id ends the
 * binding with an exception that names it, so a returned binding always holds both views.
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

public final class ViewMsgGuideFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView mTvGuide;

  private ViewMsgGuideFloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBg,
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
  public static ViewMsgGuideFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgGuideFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; a given parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.view_msg_guide_float, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgGuideFloatBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes the error: if both views are absent, mIvBg is the one reported.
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

      // The layout root must be a FrameLayout, or the cast throws.
      return new ViewMsgGuideFloatBinding((FrameLayout) rootView, mIvBg, mTvGuide);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
