/*
 * View binding for dialog_room_clock: a LinearLayout root that also serves as the bottom sheet, a
 * radio group with four time choices (rbTime1, rbTime3, rbTime5, rbTimeX) and the tvCancel and
 * tvOk texts. Both inflate overloads end in bind, which checks every required child in a fixed
 * order and either builds the binding or throws naming the first id it could not find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogRoomClockBinding implements ViewBinding {

  /**
   * Same object as bottomSheet, since bind passes the root for both.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout bottomSheet;

  @NonNull public final RadioGroup radioGroup;

  @NonNull public final RadioButton rbTime1;

  @NonNull public final RadioButton rbTime3;

  @NonNull public final RadioButton rbTime5;

  @NonNull public final RadioButton rbTimeX;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvOk;

  private DialogRoomClockBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet,
      @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbTime1,
      @NonNull RadioButton rbTime3,
      @NonNull RadioButton rbTime5,
      @NonNull RadioButton rbTimeX,
      @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.radioGroup = radioGroup;
    this.rbTime1 = rbTime1;
    this.rbTime3 = rbTime3;
    this.rbTime5 = rbTime5;
    this.rbTimeX = rbTimeX;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomClockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; when attachToParent is true it must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_room_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomClockBinding bind(@NonNull View rootView) {
    // The root layout doubles as the bottom sheet view.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    int id;
    // Each null lookup breaks out with id naming the view that was wanted; e.g. if rb_time_5 is
    // absent, radio_group, rb_time_1 and rb_time_3 have already been found and the exception names
    // rb_time_5.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_time_1;
      RadioButton rbTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime1 == null) {
        break missingId;
      }

      id = R.id.rb_time_3;
      RadioButton rbTime3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime3 == null) {
        break missingId;
      }

      id = R.id.rb_time_5;
      RadioButton rbTime5 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime5 == null) {
        break missingId;
      }

      id = R.id.rb_time_x;
      RadioButton rbTimeX = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeX == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as bottomSheet.
      return new DialogRoomClockBinding(bottomSheet, bottomSheet, radioGroup, rbTime1, rbTime3,
          rbTime5, rbTimeX, tvCancel, tvOk);
    }
    // Turns the numeric id into its resource name for the error message; reached only through a
    // break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
