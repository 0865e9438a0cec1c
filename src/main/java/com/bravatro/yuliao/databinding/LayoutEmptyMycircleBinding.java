/*
 * Wraps layout_empty_mycircle in a holder for its two text views. inflate creates the tree and
 * passes the root to bind. bind resolves both children by ID, casts the root to RelativeLayout and
 * builds the binding, or throws naming the first ID it could not find.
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

public final class LayoutEmptyMycircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCircleDescribe;

  @NonNull
  public final TextView tvCircleState;

  private LayoutEmptyMycircleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCircleDescribe, @NonNull TextView tvCircleState) {
    this.rootView = rootView;
    this.tvCircleDescribe = tvCircleDescribe;
    this.tvCircleState = tvCircleState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMycircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMycircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_mycircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMycircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. Each one overwrites id before searching, so the failure path
      // below can report exactly which view was absent.
      id = R.id.tv_circle_describe;
      TextView tvCircleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDescribe == null) {
        break missingId;
      }

      id = R.id.tv_circle_state;
      TextView tvCircleState = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleState == null) {
        break missingId;
      }

      return new LayoutEmptyMycircleBinding((RelativeLayout) rootView, tvCircleDescribe,
          tvCircleState);
    }
    // Example: with tv_circle_describe present but tv_circle_state missing, id is
    // R.id.tv_circle_state here and the exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
