/*
 * Binds the item_index_playtag_small layout, a ConstraintLayout root with a single ImageView
 * child, iv_playtag. Inflation always goes through bind, which either returns a holder with both
 * views set or throws. This keeps the two public fields non-null for the life of the binding.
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

public final class ItemIndexPlaytagSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaytag;

  private ItemIndexPlaytagSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemIndexPlaytagSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexPlaytagSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; attaching is a separate addView
    // step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_playtag_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexPlaytagSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A missing iv_playtag breaks out of the block with id still set to R.id.iv_playtag, and that
    // id's resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.iv_playtag;
      ImageView ivPlaytag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaytag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemIndexPlaytagSmallBinding((ConstraintLayout) rootView, ivPlaytag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
