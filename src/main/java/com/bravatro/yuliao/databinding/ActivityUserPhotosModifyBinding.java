/*
 * Gives typed access to the two required views of activity_user_photos_modify, a grid and a title
 * bar, under a LinearLayout root. inflate loads the layout and passes its root to bind. bind
 * checks gridView and then title_bar, and constructs the holder only if both exist; otherwise it
 * throws with the missing id's resource name.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public final class ActivityUserPhotosModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityUserPhotosModifyBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from parent
    // while this method decides whether to add it.
    View root = inflater.inflate(R.layout.activity_user_photos_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same check-and-report pattern as the other bindings, reduced to two ids. The cast to
   * LinearLayout happens after both lookups, so a wrong root type fails with ClassCastException.
   */
  @NonNull
  public static ActivityUserPhotosModifyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityUserPhotosModifyBinding((LinearLayout) rootView, gridView, titleBar);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
