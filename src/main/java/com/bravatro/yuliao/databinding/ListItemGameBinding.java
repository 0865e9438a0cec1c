/*
 * Looks up the four children of a game list row under a ConstraintLayout root and keeps them in
 * final fields, so callers reach them without repeated lookups. inflate only builds the tree and
 * passes it to bind. bind either returns a binding with every field non-null or throws naming the
 * first child it could not find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ListItemGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGame;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final ImageView tvHi;

  @NonNull
  public final AppCompatTextView tvName;

  private ListItemGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGame, @NonNull AppCompatTextView tvDesc,
      @NonNull ImageView tvHi, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.tvDesc = tvDesc;
    this.tvHi = tvHi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without attaching
    // it; addView below does the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.list_item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the child that was
    // missing; lookups run in this fixed order, so only the first missing one is reported.
    missingId: {
      id = R.id.ivGame;
      AppCompatImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHi;
      ImageView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ListItemGameBinding((ConstraintLayout) rootView, ivGame, tvDesc, tvHi, tvName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message, e.g. a missing tvName is reported by its name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
