/*
 * Wraps the itemview_rv_fastroomlist layout: an ImageView, plus the ConstraintLayout root exposed
 * under a second name. inflate creates the tree and calls bind. bind finds the image child and
 * reuses the root view for rlRoot.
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

public final class ItemviewRvFastroomlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ConstraintLayout rlRoot;

  private ItemviewRvFastroomlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTag, @NonNull ConstraintLayout rlRoot) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewRvFastroomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing attaches the root, and it gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewRvFastroomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's LayoutParams. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.itemview_rv_fastroomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewRvFastroomlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tag;
      // If iv_tag is absent, the exception is thrown with iv_tag's resource name.
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // rlRoot is the root view itself, not a lookup result, because findChildViewById never
      // matches rootView. rlRoot and rootView are therefore the same object.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      return new ItemviewRvFastroomlistBinding((ConstraintLayout) rootView, ivTag, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
