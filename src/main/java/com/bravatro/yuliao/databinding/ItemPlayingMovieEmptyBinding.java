/*
 * Wraps a single-view layout whose root is itself the empty-state text view, so the binding
 * exposes that one view both as its root and as tvEmptyMovie. The inflate overloads funnel into
 * bind, which only checks for null and casts.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;
import com.bravatro.yuliao.R;

public final class ItemPlayingMovieEmptyBinding implements ViewBinding {
  @NonNull
  private final DrawableCenterTextView rootView;

  @NonNull
  public final DrawableCenterTextView tvEmptyMovie;

  private ItemPlayingMovieEmptyBinding(@NonNull DrawableCenterTextView rootView,
      @NonNull DrawableCenterTextView tvEmptyMovie) {
    this.rootView = rootView;
    this.tvEmptyMovie = tvEmptyMovie;
  }

  @Override
  @NonNull
  public DrawableCenterTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingMovieEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingMovieEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the parent's layout params, but attaching is left to
    // attachToParent; a true flag with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_playing_movie_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingMovieEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the named view, so rootView and tvEmptyMovie
    // are the same object; a layout whose root is another type fails here with ClassCastException.
    DrawableCenterTextView tvEmptyMovie = (DrawableCenterTextView) rootView;

    return new ItemPlayingMovieEmptyBinding((DrawableCenterTextView) rootView, tvEmptyMovie);
  }
}
