/*
 * Wraps the item_conver_fm_room layout, whose root is a single VImageView, so getRoot and
 * bannerImage return the same view. Inflation never attaches inside the inflater; bind only checks
 * and casts the root.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;

public final class ItemConverFmRoomBinding implements ViewBinding {
  @NonNull
  private final VImageView rootView;

  @NonNull
  public final VImageView bannerImage;

  private ItemConverFmRoomBinding(@NonNull VImageView rootView, @NonNull VImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public VImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConverFmRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConverFmRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conver_fm_room, parent, false);
    // Attaching needs a non-null parent; true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConverFmRoomBinding bind(@NonNull View rootView) {
    // Explicit check because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a VImageView.
    VImageView bannerImage = (VImageView) rootView;

    return new ItemConverFmRoomBinding((VImageView) rootView, bannerImage);
  }
}
