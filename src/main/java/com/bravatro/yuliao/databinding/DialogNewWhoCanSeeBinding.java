/*
 * Gives typed access to the close button and the list of the dialog_new_who_can_see layout, whose
 * root is a BLConstraintLayout. Inflation never attaches through the inflater: the root is added
 * to parent afterwards only on request, and bind then resolves both children by id. A missing
 * child stops binding with an exception that names its resource.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.bravatro.yuliao.R;

public final class DialogNewWhoCanSeeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogNewWhoCanSeeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no
    // container-resolved layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the returned root equal to the layout's own
    // view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_who_can_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewWhoCanSeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so the first id that fails, close_image before recycler_view,
      // is the one reported.
      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only when both views exist. rootView must be a BLConstraintLayout, or the cast
      // throws.
      return new DialogNewWhoCanSeeBinding((BLConstraintLayout) rootView, closeImage, recyclerView);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
