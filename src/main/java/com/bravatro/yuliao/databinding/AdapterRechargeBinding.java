/*
 * Binds one row of the adapter_recharge layout: name, price and tag texts plus a divider, under a
 * ConstraintLayout root. bind resolves them by id in the order name, price, tag, divider and stops
 * at the first absent one, throwing a NullPointerException with that id's resource name. inflate
 * only builds the tree and calls bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class AdapterRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvName;

  /**
   * tvPrice is typed as DMTextView and tvName as RTextView, so the layout must use those exact
   * classes. findChildViewById returns them through an unchecked generic cast, so a mismatch
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final DMTextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vDivider;

  private AdapterRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView tvName,
      @NonNull DMTextView tvPrice, @NonNull TextView tvTag, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the method returns the row root
    // rather than the parent; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      RTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DMTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // vDivider is a plain View, so any view class with this id satisfies the lookup.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new AdapterRechargeBinding((ConstraintLayout) rootView, tvName, tvPrice, tvTag,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
