/*
 * Binds the item_headlines_list layout: an image, a gold amount shown in a DMTextView, and a name
 * text, all inside a LinearLayout root. inflate creates the layout and calls bind. bind finds each
 * child by ID in a fixed order and fails on the first one missing. The public rootView field and
 * getRoot return the same LinearLayout, because the root is stored under both names.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class ItemHeadlinesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Same object as the private root field: it is the root view itself, not a child found by ID, so
   * changing it changes the whole item.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DMTextView tvGold;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemHeadlinesListBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout rootView, @NonNull DMTextView tvGold,
      @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvGold = tvGold;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHeadlinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_headlines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlinesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This happens only after iv_image is found, so a
      // missing iv_image is reported before any ClassCastException from a root that is not a
      // LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_gold;
      DMTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root goes in twice: once for getRoot and once for the public rootView field.
      return new ItemHeadlinesListBinding((LinearLayout) rootView, ivImage, rootView_, tvGold,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
