/*
 * Wraps one inflated wallet list-item layout, whose root is a ConstraintLayout, and keeps typed
 * references to its child views. Both inflate overloads end in bind, which looks up every required
 * child by ID and then either builds the binding or throws an exception naming the first ID it
 * could not find. Fields are set once in the private constructor and never change, so a binding
 * stays tied to the view tree it was built from.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class ListItemMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DMTextView itemChargeGold;

  @NonNull
  public final TextView itemChargeMoney;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final ConstraintLayout llSelector;

  @NonNull
  public final TextView tvTag;

  private ListItemMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull DMTextView itemChargeGold, @NonNull TextView itemChargeMoney,
      @NonNull AppCompatImageView ivGold, @NonNull ConstraintLayout llSelector,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.itemChargeGold = itemChargeGold;
    this.itemChargeMoney = itemChargeMoney;
    this.ivGold = ivGold;
    this.llSelector = llSelector;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout params and attaching happens separately below. An attachToParent of
    // true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyWalletBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID just searched for. For example, a missing iv_gold is reported as iv_gold, not
    // tv_tag.
    missingId: {
      id = R.id.item_charge_gold;
      DMTextView itemChargeGold = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeGold == null) {
        break missingId;
      }

      id = R.id.item_charge_money;
      TextView itemChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeMoney == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // llSelector is the root view itself rather than a child, so it and getRoot() are the same
      // object. The cast fails if the layout's root is not a ConstraintLayout.
      ConstraintLayout llSelector = (ConstraintLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ListItemMyWalletBinding((ConstraintLayout) rootView, itemChargeGold,
          itemChargeMoney, ivGold, llSelector, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
