/*
 * Wraps the layout_circle_detail_empty layout, whose RelativeLayout root holds one TextView, and
 * exposes that TextView as a typed field. Both inflate methods end in bind, which looks up the
 * TextView by id and fails at once if the layout lacks it.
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

public final class LayoutCircleDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCircleDetailEmpty;

  private LayoutCircleDetailEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCircleDetailEmpty) {
    this.rootView = rootView;
    this.tvCircleDetailEmpty = tvCircleDetailEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout params;
    // attachment is done by addView below. With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.layout_circle_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleDetailEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path.
    missingId: {
      id = R.id.tv_circle_detail_empty;
      TextView tvCircleDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDetailEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutCircleDetailEmptyBinding((RelativeLayout) rootView, tvCircleDetailEmpty);
    }
    // Names the missing view by its full resource name so the broken layout can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
