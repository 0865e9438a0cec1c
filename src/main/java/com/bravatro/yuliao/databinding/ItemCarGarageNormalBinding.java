/*
 * Gives typed access to the views of the item_car_garage_normal layout, whose root must be a
 * FrameLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * thirteen child views by id and builds the instance only when every one is found. If any is
 * missing, it throws instead of returning a partly filled binding. Instances hold no state other
 * than these final view references, which never change after construction.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public final class ItemCarGarageNormalBinding implements ViewBinding {
  /**
   * Top FrameLayout of the layout, returned by getRoot; every public field below is a descendant
   * found by id beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCarCover;

  /**
   * ivSelect and tvTryDrive are RTextView instances, so a view of another class under the same id
   * fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RTextView ivSelect;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final RTextView tvTryDrive;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have succeeded; no field
   * can be null.
   */
  private ItemCarGarageNormalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCarCover,
      @NonNull RTextView ivSelect, @NonNull ImageView ivSend, @NonNull LinearLayout llName,
      @NonNull TextView tvBuy, @NonNull TextView tvCarName, @NonNull TextView tvCarPrice,
      @NonNull TextView tvDay, @NonNull TextView tvDrive, @NonNull TextView tvRenew,
      @NonNull TextView tvState, @NonNull RTextView tvTryDrive, @NonNull View view) {
    this.rootView = rootView;
    this.ivCarCover = ivCarCover;
    this.ivSelect = ivSelect;
    this.ivSend = ivSend;
    this.llName = llName;
    this.tvBuy = tvBuy;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvDay = tvDay;
    this.tvDrive = tvDrive;
    this.tvRenew = tvRenew;
    this.tvState = tvState;
    this.tvTryDrive = tvTryDrive;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarGarageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarGarageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned root is the layout's own FrameLayout
    // rather than the parent. A non-null parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.item_car_garage_normal, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarGarageNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on the first null. For example, if tv_day is
    // absent, tv_drive and later ids are never searched, and execution jumps to the throw below.
    missingId: {
      // id is stored before every lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.iv_car_cover;
      ImageView ivCarCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCarCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      RTextView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView tvDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_try_drive;
      RTextView tvTryDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTryDrive == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist. The cast throws if the given root is not a
      // FrameLayout.
      return new ItemCarGarageNormalBinding((FrameLayout) rootView, ivCarCover, ivSelect, ivSend,
          llName, tvBuy, tvCarName, tvCarPrice, tvDay, tvDrive, tvRenew, tvState, tvTryDrive, view);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
