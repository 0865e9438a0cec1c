/*
 * Wraps a ConstraintLayout whose only required child is an AppCompatTextView. Callers inflate it,
 * optionally attaching it to a parent, or bind an existing tree. Either way, bind confirms
 * audience_text is present before returning a binding. If it is absent, bind throws a
 * NullPointerException with its resource name.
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

public final class LayoutNewAudienceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView audienceText;

  private LayoutNewAudienceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView audienceText) {
    this.rootView = rootView;
    this.audienceText = audienceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewAudienceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audience_text;
      AppCompatTextView audienceText = ViewBindings.findChildViewById(rootView, id);
      if (audienceText == null) {
        break missingId;
      }

      // Reached only after audience_text was found; the root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new LayoutNewAudienceListBinding((ConstraintLayout) rootView, audienceText);
    }
    // id can only be R.id.audience_text on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
