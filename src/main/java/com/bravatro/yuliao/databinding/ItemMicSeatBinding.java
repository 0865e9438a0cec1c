/*
 * View binding for the item_mic_seat layout, holding its ConstraintLayout root and the single
 * SVGAImageView svgaMicAvatar. inflate always goes through bind, which throws a
 * NullPointerException naming the id if that view is absent, so a built instance never holds null.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class ItemMicSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svgaMicAvatar;

  private ItemMicSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgaMicAvatar) {
    this.rootView = rootView;
    this.svgaMicAvatar = svgaMicAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicSeatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicSeatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the call returns the item root; it is added to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mic_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicSeatBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.svga_mic_avatar;
      SVGAImageView svgaMicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaMicAvatar == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root, and any other view type fails this cast.
      return new ItemMicSeatBinding((ConstraintLayout) rootView, svgaMicAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
