/*
 * Binds the view_avatar_wait layout: a LinearLayout root with an image, a ProgressBar and a text
 * view with the id tv_progress_num. Both inflate overloads route through bind, which is also the
 * entry point for an already inflated root. bind returns only when all three children are found;
 * otherwise it throws a NullPointerException naming the first missing id. The fields never change
 * after construction.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ViewAvatarWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopSeeker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvProgressNum;

  private ViewAvatarWaitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTopSeeker, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvProgressNum) {
    this.rootView = rootView;
    this.ivTopSeeker = ivTopSeeker;
    this.progressBar = progressBar;
    this.tvProgressNum = tvProgressNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflate apply its layout params, while false keeps the inflated view
    // as the return value; addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_avatar_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarWaitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The first lookup to return null exits the block; if progress_bar is absent, id is left as
      // R.id.progress_bar even though iv_top_seeker was found.
      id = R.id.iv_top_seeker;
      AppCompatImageView ivTopSeeker = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSeeker == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_num;
      AppCompatTextView tvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all three lookups succeed.
      return new ViewAvatarWaitBinding((LinearLayout) rootView, ivTopSeeker, progressBar,
          tvProgressNum);
    }
    // Only a break reaches this line, so id is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
