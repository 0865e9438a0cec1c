/*
 * Wraps the withdraw_item layout, whose root is a RelativeLayout holding a DMTextView and a
 * TextView. inflate creates the root detached, adds it to the parent if asked, and hands it to
 * bind. bind finds both children by id, exposes the root a second time as selectWithdraw, and
 * throws naming the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class WithdrawItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DMTextView itemChargeGold;

  @NonNull
  public final TextView itemChargeMoney;

  /**
   * The same object as the private root, so a listener or state set on it applies to the whole
   * item.
   */
  @NonNull
  public final RelativeLayout selectWithdraw;

  private WithdrawItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DMTextView itemChargeGold, @NonNull TextView itemChargeMoney,
      @NonNull RelativeLayout selectWithdraw) {
    this.rootView = rootView;
    this.itemChargeGold = itemChargeGold;
    this.itemChargeMoney = itemChargeMoney;
    this.selectWithdraw = selectWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets this layout's root and never the parent LayoutInflater
    // would return when attaching.
    View root = inflater.inflate(R.layout.withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the failing id for the message after the
    // block.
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

      // No lookup is done for this field: the root itself is cast. Any root type other than
      // RelativeLayout throws ClassCastException.
      RelativeLayout selectWithdraw = (RelativeLayout) rootView;

      return new WithdrawItemBinding((RelativeLayout) rootView, itemChargeGold, itemChargeMoney,
          selectWithdraw);
    }
    // Reached only by a break; getResourceName turns the stored id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
