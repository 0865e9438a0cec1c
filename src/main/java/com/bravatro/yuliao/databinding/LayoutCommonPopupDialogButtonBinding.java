/*
 * Wraps layout_common_popup_dialog_button, whose root is itself a single TextView. The binding
 * therefore has no child fields and returns that TextView from getRoot. bind only checks for null
 * and casts.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class LayoutCommonPopupDialogButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCommonPopupDialogButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPopupDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPopupDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the TextView itself. With attach set to true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.layout_common_popup_dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogButtonBinding bind(@NonNull View rootView) {
    // The only check, since no children are looked up. A root that is not a TextView fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommonPopupDialogButtonBinding((TextView) rootView);
  }
}
