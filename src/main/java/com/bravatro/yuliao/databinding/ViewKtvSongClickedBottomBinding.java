/*
 * Wraps the view_ktv_song_clicked_bottom layout, whose only bound view is its FrameLayout root.
 * bind does no child lookups, so it fails only on a null root or on a root that is not a
 * FrameLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class ViewKtvSongClickedBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewKtvSongClickedBottomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKtvSongClickedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKtvSongClickedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; when attachToParent is true it must be
    // non-null.
    View root = inflater.inflate(R.layout.view_ktv_song_clicked_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKtvSongClickedBottomBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check is what rejects a null root.
    // The message names the parameter rather than an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // An unchecked cast: a root of another class throws ClassCastException.
    return new ViewKtvSongClickedBottomBinding((FrameLayout) rootView);
  }
}
