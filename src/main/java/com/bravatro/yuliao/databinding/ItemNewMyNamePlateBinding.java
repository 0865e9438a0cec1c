/*
 * Wraps the item_new_my_name_plate layout: a ConstraintLayout root with an RvSVGAImageView, two
 * AppCompatTextViews, a BLTextView and a BLView. inflate creates the tree and forwards its root to
 * bind. bind locates each child below that root and builds the binding only if all five are
 * present. The fields are final and are set once in the private constructor, so a binding always
 * refers to the same views it was built with.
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

public final class ItemNewMyNamePlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RvSVGAImageView ivImage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final BLTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BLView viewBg;

  private ItemNewMyNamePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvSVGAImageView ivImage, @NonNull AppCompatTextView tvName,
      @NonNull BLTextView tvSelect, @NonNull AppCompatTextView tvTime, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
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
  public static ItemNewMyNamePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMyNamePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the row is measured with the
    // parent's layout parameters. Adding it to the parent is handled separately.
    View root = inflater.inflate(R.layout.item_new_my_name_plate, parent, false);
    if (attachToParent) {
      // Only reached when the caller asks for attachment. parent must then be non-null, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMyNamePlateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any missing child into a single exit. id keeps the ID of the failed
    // lookup, which is used to build the message. The search order is iv_image, tv_name,
    // tv_select, tv_time and then view_bg.
    missingId: {
      id = R.id.iv_image;
      RvSVGAImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // The root must itself be a ConstraintLayout, because this cast fails with
      // ClassCastException otherwise.
      return new ItemNewMyNamePlateBinding((ConstraintLayout) rootView, ivImage, tvName, tvSelect,
          tvTime, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and carrying the resource name, e.g. a layout lacking tv_time
    // ends here with that ID's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
