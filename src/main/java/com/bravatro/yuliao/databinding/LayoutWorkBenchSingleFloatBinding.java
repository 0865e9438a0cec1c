/*
 * Binds the layout_work_bench_single_float layout, whose root is itself a WorkBenchCardView with
 * no looked-up children, so bind only checks and casts the root.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvavia.view.WorkBenchCardView;
import com.bravatro.yuliao.R;

public final class LayoutWorkBenchSingleFloatBinding implements ViewBinding {
  @NonNull
  private final WorkBenchCardView rootView;

  @NonNull
  public final WorkBenchCardView view;

  private LayoutWorkBenchSingleFloatBinding(@NonNull WorkBenchCardView rootView,
      @NonNull WorkBenchCardView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public WorkBenchCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkBenchSingleFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkBenchSingleFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_work_bench_single_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkBenchSingleFloatBinding bind(@NonNull View rootView) {
    // Rejects a null root despite the annotation, failing with a NullPointerException whose
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // view and rootView are the same object, so the view field and getRoot() return one
    // WorkBenchCardView; a root of another class throws ClassCastException here.
    WorkBenchCardView view = (WorkBenchCardView) rootView;

    return new LayoutWorkBenchSingleFloatBinding((WorkBenchCardView) rootView, view);
  }
}
