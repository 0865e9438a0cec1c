/*
 * Binds the empty-state layout layout_empty_index_game to typed references. inflate builds the
 * view tree and hands its root to bind. bind looks up an icon and a text child by ID and stores
 * them, with the root, in an immutable holder. Callers read the public fields and getRoot after
 * using either entry point, and nothing changes afterwards.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutEmptyIndexGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout noDataFragment;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final AppCompatTextView tv1;

  private LayoutEmptyIndexGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noDataFragment, @NonNull AppCompatImageView noDataIcon,
      @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.noDataFragment = noDataFragment;
    this.noDataIcon = noDataIcon;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyIndexGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyIndexGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root with the parent's
    // layout params. The add below runs only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_empty_index_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyIndexGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view check.
      ConstraintLayout noDataFragment = (ConstraintLayout) rootView;

      id = R.id.no_data_icon;
      AppCompatImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new LayoutEmptyIndexGameBinding((ConstraintLayout) rootView, noDataFragment,
          noDataIcon, tv1);
    }
    // Reached only through a break. id still holds the last ID tried, so if tv_1 is absent the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
