/*
 * Gives typed access to the views of the fragment_no_data layout: a LinearLayout root with 3 id
 * views (1 LinearLayout, 1 AppCompatImageView, 1 TextView). Both inflate overloads end in bind,
 * which looks up each child by id and builds the binding only when all are found; a missing child
 * raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class FragmentNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataBg;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  private FragmentNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataBg,
      @NonNull AppCompatImageView noDataIcon, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataBg = noDataBg;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.no_data_bg;
      LinearLayout noDataBg = ViewBindings.findChildViewById(rootView, id);
      if (noDataBg == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      AppCompatImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      return new FragmentNoDataBinding((LinearLayout) rootView, noDataBg, noDataIcon, noDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
