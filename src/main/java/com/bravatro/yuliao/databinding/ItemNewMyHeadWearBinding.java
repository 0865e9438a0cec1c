/*
 * Holds one inflated item_new_my_head_wear row and exposes its five required child views as final
 * fields, so callers can use them without looking them up again. Either inflate overload builds
 * the view tree and passes its root to bind, and callers that already have a tree can call bind
 * directly. bind finds every child by ID before it calls the private constructor, so a returned
 * binding never holds a null view. The binding keeps no other state.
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

public final class ItemNewMyHeadWearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView viewBg;

  @NonNull
  public final RvSVGAImageView ivImage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final BLTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemNewMyHeadWearBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView viewBg, @NonNull RvSVGAImageView ivImage,
      @NonNull AppCompatTextView tvName, @NonNull BLTextView tvSelect,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMyHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout parameters and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters from it.
    // Attaching is left to the step below so that the view is added at most once.
    View root = inflater.inflate(R.layout.item_new_my_head_wear, parent, false);
    // With attachToParent true, parent must be non-null, because otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMyHeadWearBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path. Because id always holds
    // the last ID tried, the exception names the first missing view in this lookup order. For
    // example, if tv_name is absent, tv_select, tv_time and view_bg are never searched.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemNewMyHeadWearBinding((ConstraintLayout) rootView, viewBg, ivImage, tvName,
          tvSelect, tvTime);
    }
    // getResourceName gives the full resource name of the missing ID, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
