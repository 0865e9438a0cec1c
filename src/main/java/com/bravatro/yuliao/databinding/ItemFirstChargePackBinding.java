/*
 * Holds references to the four child views of the item_first_charge_pack layout under its
 * ConstraintLayout root: one image view, two text views and a plain View. inflate builds the tree,
 * and bind resolves each child by id, throwing at the first one that is missing. Callers set the
 * views' contents themselves.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public final class ItemFirstChargePackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPack;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final RTextView tvTag;

  @NonNull
  public final View vBg;

  private ItemFirstChargePackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPack, @NonNull TextView tvNameCount, @NonNull RTextView tvTag,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivPack = ivPack;
    this.tvNameCount = tvNameCount;
    this.tvTag = tvTag;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstChargePackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstChargePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root for bind; it is added by hand
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_first_charge_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstChargePackBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id under lookup when the block is left early, so the exception message names
    // exactly the absent view.
    missingId: {
      id = R.id.iv_pack;
      ShapeableImageView ivPack = ViewBindings.findChildViewById(rootView, id);
      if (ivPack == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemFirstChargePackBinding((ConstraintLayout) rootView, ivPack, tvNameCount, tvTag,
          vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
