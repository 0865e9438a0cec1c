/*
 * Wraps the bottom bar layout of the message screen. bind checks that the root LinearLayout
 * contains a FaceView with id faceView. It then returns a binding holding that FaceView and the
 * root, which is also exposed as messageActivityBottomLayout. Both inflate overloads create the
 * layout and hand its root to bind.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.view.FaceView;

public final class AppNimMessageActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FaceView faceView;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  private AppNimMessageActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FaceView faceView, @NonNull LinearLayout messageActivityBottomLayout) {
    this.rootView = rootView;
    this.faceView = faceView;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_nim_message_activity_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNimMessageActivityBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves the labeled block by break only when a required view is missing. Falling past
    // the block therefore always means failure, and id holds the last id searched.
    missingId: {
      id = R.id.faceView;
      FaceView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

      return new AppNimMessageActivityBottomLayoutBinding((LinearLayout) rootView, faceView,
          messageActivityBottomLayout);
    }
    // Turns the numeric id into its resource name, of the form package:id/faceView, so the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
