/*
 * Binds the layout_blind_date_view layout: a ConstraintLayout root holding a rectangle layout with
 * the banner in it, two take-part images (placeholders with their word) and a count text. inflate
 * builds the tree and defers to bind. bind resolves every child by id and throws naming the first
 * one that is absent. The view with the id root is the root view itself, so the root field and
 * getRoot() return the same object.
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
import com.bravatro.yuliao.ui.widget.Banner;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.RectLayout;
import com.bravatro.yuliao.ui.widget.WordImageView;

public final class LayoutBlindDateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectLayout bannerTopLayout;

  @NonNull
  public final ImageView ivTakePart;

  @NonNull
  public final WordImageView ivTakePartIn;

  /**
   * The same instance as rootView, exposed under the layout's own id for that view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DMTextView tvTakePartCount;

  private LayoutBlindDateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RectLayout bannerTopLayout,
      @NonNull ImageView ivTakePart, @NonNull WordImageView ivTakePartIn,
      @NonNull ConstraintLayout root, @NonNull DMTextView tvTakePartCount) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerTopLayout = bannerTopLayout;
    this.ivTakePart = ivTakePart;
    this.ivTakePartIn = ivTakePartIn;
    this.root = root;
    this.tvTakePartCount = tvTakePartCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlindDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, only supplies layout params; the tree is added below only if
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.layout_blind_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindDateViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so on failure id still holds the missing view's id. For
    // example, if only iv_take_part_in is absent, the lookups for banner, banner_top_layout and
    // iv_take_part succeed and the message names iv_take_part_in.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_top_layout;
      RectLayout bannerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_take_part;
      ImageView ivTakePart = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePart == null) {
        break missingId;
      }

      id = R.id.iv_take_part_in;
      WordImageView ivTakePartIn = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePartIn == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view being bound; this cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_take_part_count;
      DMTextView tvTakePartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePartCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot() and once as the public root
      // field.
      return new LayoutBlindDateViewBinding((ConstraintLayout) rootView, banner, bannerTopLayout,
          ivTakePart, ivTakePartIn, root, tvTakePartCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource entry name for the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
