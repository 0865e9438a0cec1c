/*
 * Binds the item_ferris_wheel_record_list row, a ConstraintLayout holding four AppCompatTextView
 * children. inflate always inflates without attaching, optionally adds the row to the parent, and
 * then delegates to bind. bind finds each child by id and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemFerrisWheelRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemFerrisWheelRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisWheelRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching, so the row gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWheelRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return the parent, so the row is added manually below and bind
    // always receives the row itself.
    View root = inflater.inflate(R.layout.item_ferris_wheel_record_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWheelRecordListBinding bind(@NonNull View rootView) {
    // The ids tv_1 and tv_time are also used by the rank list row; the lookup is scoped to this
    // row's rootView, so only views inside this row are matched.
    int tv_1 = R.id.tv_1;

    AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, tv_1);
    if (tv1 == null) {
      String missingId = rootView.getResources().getResourceName(tv_1);
      // The message carries the missing id's resource name, so the layout lacking the view can be
      // identified.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_content = R.id.tv_content;

    AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, tv_content);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_number = R.id.tv_number;

    AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, tv_number);
    if (tvNumber == null) {
      String missingId = rootView.getResources().getResourceName(tv_number);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_time = R.id.tv_time;

    AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, tv_time);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(tv_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout.
    return new ItemFerrisWheelRecordListBinding((ConstraintLayout) rootView, tv1, tvContent,
        tvNumber, tvTime);
  }
}
