/*
 * Wraps the layout_circle_empty layout, a FrameLayout root with one required TextView, and exposes
 * both as typed fields. Inflation always funnels into bind, which finds the TextView by id or
 * throws naming the missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutCircleEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCircleEmpty;

  private LayoutCircleEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCircleEmpty) {
    this.rootView = rootView;
    this.tvCircleEmpty = tvCircleEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false; addView attaches
    // the view afterwards when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_circle_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the missing-view error.
    missingId: {
      id = R.id.tv_circle_empty;
      TextView tvCircleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleEmpty == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutCircleEmptyBinding((FrameLayout) rootView, tvCircleEmpty);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
