/*
 * Wraps the root of a layout whose children are not exposed, giving callers only the
 * ConstraintLayout root through getRoot, inflate or bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class DialogVideoBeautySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogVideoBeautySetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBeautySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBeautySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand when asked, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_video_beauty_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBeautySetBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast of the root to
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogVideoBeautySetBinding((ConstraintLayout) rootView);
  }
}
