/*
 * Binds the view_new_custom_time_picker layout: a BLLinearLayout root holding six WheelView
 * columns for year, month, day, hour, min and second, a top bar with cancel and submit BLButtons,
 * and title, age and star text views. inflate creates the tree and hands it to bind. bind looks up
 * every child by id and either returns an object with all fields filled or throws. The binding
 * only holds the references and never reads or changes the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.bravatro.yuliao.R;

public final class ViewNewCustomTimePickerBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  private ViewNewCustomTimePickerBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLButton btnCancel, @NonNull BLButton btnSubmit, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull RelativeLayout rvTopbar, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvAge, @NonNull TextView tvStar, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.rvTopbar = rvTopbar;
    this.second = second;
    this.timepicker = timepicker;
    this.tvAge = tvAge;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still applies the XML layout_ attributes. The
    // addView below then attaches the view, so a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_new_custom_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind runs as for an existing view, so inflate fails in the same way if the layout
    // lacks any id.
    return bind(root);
  }

  @NonNull
  public static ViewNewCustomTimePickerBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // A break leaves this block with id still holding the id that was just tried. It skips the
    // return and reaches the error lines below.
    missingId: {
      id = R.id.btnCancel;
      BLButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      BLButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // Example: if hour is absent, btnCancel, btnSubmit and day are found, id becomes R.id.hour,
      // and the break below fires.
      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rv_topbar;
      RelativeLayout rvTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rvTopbar == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Assumes the root is a BLLinearLayout; any other root type throws ClassCastException.
      return new ViewNewCustomTimePickerBinding((BLLinearLayout) rootView, btnCancel, btnSubmit,
          day, hour, min, month, rvTopbar, second, timepicker, tvAge, tvStar, tvTitle, year);
    }
    // getResourceName gives the package:type/entry form, so the message names the id (for example
    // ending in id/hour) rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
