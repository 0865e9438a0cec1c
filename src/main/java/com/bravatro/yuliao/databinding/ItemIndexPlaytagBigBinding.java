/*
 * Binds the item_index_playtag_big layout: a ConstraintLayout root holding one ImageView with id
 * iv_playtag. Both inflate overloads inflate the layout without attaching it, then pass the result
 * to bind. bind looks up the child and wraps root and child in an immutable holder, so callers
 * never see a binding with a null view.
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

public final class ItemIndexPlaytagBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaytag;

  private ItemIndexPlaytagBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlaytag) {
    this.rootView = rootView;
    this.ivPlaytag = ivPlaytag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexPlaytagBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexPlaytagBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params and attaching
    // is done by addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_index_playtag_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexPlaytagBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id is set before each lookup, so after a break it still names the view that was not
    // found and the message can report it.
    missingId: {
      id = R.id.iv_playtag;
      ImageView ivPlaytag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaytag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemIndexPlaytagBigBinding((ConstraintLayout) rootView, ivPlaytag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
