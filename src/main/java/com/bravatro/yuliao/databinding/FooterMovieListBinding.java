/*
 * Wraps the footer_movie_list layout, whose root is a single TextView, in a ViewBinding. The
 * inflate methods build the tree, bind checks and casts its root, and getRoot returns that same
 * TextView.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class FooterMovieListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FooterMovieListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the binding always wraps the new TextView rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMovieListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new FooterMovieListBinding((TextView) rootView);
  }
}
