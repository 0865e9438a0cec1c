/*
 * Wraps the itemview_stepview layout: a picture ImageView and a background View inside a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind requires both
 * children and names the first missing one in its exception.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemviewStepviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View viewBg;

  private ItemviewStepviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewStepviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewStepviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The later addView fails on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_stepview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewStepviewBinding bind(@NonNull View rootView) {
    // id keeps the lookup in progress. For example, if iv_pic is found and view_bg is not, the
    // message names view_bg.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // view_bg is typed as a plain View, so any widget class under that id is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Both children have passed the null checks at this point. The cast requires a
      // ConstraintLayout root.
      return new ItemviewStepviewBinding((ConstraintLayout) rootView, ivPic, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
