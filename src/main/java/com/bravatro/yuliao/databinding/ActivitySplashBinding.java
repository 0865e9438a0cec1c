/*
 * Gives typed access to the splash layout's six views: a content frame, an image, an SVGA
 * animation view, a constraint container, a text and a countdown text. inflate inflates against
 * the parent without attaching and adds the root only when asked. bind then finds each child by id
 * in a fixed order and stops at the first one that is missing, so a binding is only built when all
 * six are present.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final SVGAImageView mIvJump;

  @NonNull
  public final ConstraintLayout mSplashView;

  @NonNull
  public final TextView mTvDoc;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView imgActivity, @NonNull SVGAImageView mIvJump,
      @NonNull ConstraintLayout mSplashView, @NonNull TextView mTvDoc,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.content = content;
    this.imgActivity = imgActivity;
    this.mIvJump = mIvJump;
    this.mSplashView = mSplashView;
    this.mTvDoc = mTvDoc;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params apply without adding the view; it is
    // added below only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id always holds the view being searched, so after a break it
    // identifies the one that failed.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_activity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.mIvJump;
      SVGAImageView mIvJump = ViewBindings.findChildViewById(rootView, id);
      if (mIvJump == null) {
        break missingId;
      }

      id = R.id.mSplashView;
      ConstraintLayout mSplashView = ViewBindings.findChildViewById(rootView, id);
      if (mSplashView == null) {
        break missingId;
      }

      id = R.id.mTvDoc;
      TextView mTvDoc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDoc == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, content, imgActivity, mIvJump,
          mSplashView, mTvDoc, tvCountdown);
    }
    // getResourceName turns the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
