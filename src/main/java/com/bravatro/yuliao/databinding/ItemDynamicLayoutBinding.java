/*
 * Provides plain view binding for item_dynamic_layout, whose root is a ConstraintLayout holding a
 * single required ShapeableImageView. The inflate methods inflate the layout and delegate to bind,
 * which looks up the image by id and builds the binding. bind throws if that view is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public final class ItemDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDynamicItem;

  private ItemDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDynamicItem) {
    this.rootView = rootView;
    this.ivDynamicItem = ivDynamicItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView still lets the parent supply layout
    // params. If attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one failure path report the id that was not found.
    missingId: {
      id = R.id.iv_dynamic_item;
      ShapeableImageView ivDynamicItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicItem == null) {
        break missingId;
      }

      // The cast assumes the given root is the layout's ConstraintLayout; any other view type
      // throws ClassCastException.
      return new ItemDynamicLayoutBinding((ConstraintLayout) rootView, ivDynamicItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming the resource, for example when bind is called on a view
    // from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
