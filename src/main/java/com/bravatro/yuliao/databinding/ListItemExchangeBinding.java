/*
 * Wraps the exchange list item layout in an object that holds its root ConstraintLayout and five
 * looked-up children. inflate creates the view tree and hands the new root to bind. bind resolves
 * each child id in turn, then either returns a complete binding or throws with the name of the
 * first id it could not find. llSelector is not a child at all but the root itself, so it and
 * getRoot always return the same view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class ListItemExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExchange;

  @NonNull
  public final AppCompatImageView ivGold;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout llSelector;

  @NonNull
  public final DMTextView space;

  @NonNull
  public final DMTextView tvExchange;

  @NonNull
  public final DMTextView tvGold;

  private ListItemExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExchange, @NonNull AppCompatImageView ivGold,
      @NonNull ConstraintLayout llSelector, @NonNull DMTextView space,
      @NonNull DMTextView tvExchange, @NonNull DMTextView tvGold) {
    this.rootView = rootView;
    this.ivExchange = ivExchange;
    this.ivGold = ivGold;
    this.llSelector = llSelector;
    this.space = space;
    this.tvExchange = tvExchange;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id when any of ivExchange, iv_gold, space,
   * tvExchange or tvGold is absent from the tree.
   */
  @NonNull
  @SuppressWarnings("ResourceType")
  public static ListItemExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivExchange;
      AppCompatImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as llSelector, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llSelector = (ConstraintLayout) rootView;

      id = R.id.space;
      DMTextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      DMTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvGold;
      DMTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      return new ListItemExchangeBinding((ConstraintLayout) rootView, ivExchange, ivGold,
          llSelector, space, tvExchange, tvGold);
    }
    // Resolves the last id tried to its resource name, so the message identifies the view missing
    // from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
