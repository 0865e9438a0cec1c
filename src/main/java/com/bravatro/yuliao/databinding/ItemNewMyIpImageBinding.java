/*
 * Binds the item_new_my_ip_image layout and gives typed, non-null access to its root
 * ConstraintLayout and five child views. Control runs from inflate, or from a caller-held view,
 * into bind. bind resolves the children in a fixed order and only then builds the immutable
 * binding. A layout without one of these IDs never yields a binding and fails with an exception
 * that names the ID.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public final class ItemNewMyIpImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RvSVGAImageView svgImageView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final BLTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BLView viewBg;

  private ItemNewMyIpImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvSVGAImageView svgImageView, @NonNull AppCompatTextView tvName,
      @NonNull BLTextView tvSelect, @NonNull AppCompatTextView tvTime, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.svgImageView = svgImageView;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMyIpImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that gives no parent, so the returned root has no parent layout parameters
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMyIpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater does not attach the view. Attaching happens
    // only through the explicit addView below, and the parent still supplies layout parameters
    // when it is non-null.
    View root = inflater.inflate(R.layout.item_new_my_ip_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMyIpImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id pointing at
    // the view that was not found. Lookup starts with svgImageView, so that ID is reported first
    // when several views are missing.
    missingId: {
      id = R.id.svgImageView;
      RvSVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      BLTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // This cast of the root is unchecked, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here, after all five lookups have succeeded.
      return new ItemNewMyIpImageBinding((ConstraintLayout) rootView, svgImageView, tvName,
          tvSelect, tvTime, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the ID that was just found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
