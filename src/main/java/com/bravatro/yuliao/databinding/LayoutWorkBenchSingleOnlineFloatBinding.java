/*
 * Binds the layout_work_bench_single_online_float layout, whose root is itself a
 * WorkBenchOnlineCardView. bind searches for no children, so any non-null root of that class is
 * accepted.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvavia.view.WorkBenchOnlineCardView;
import com.bravatro.yuliao.R;

public final class LayoutWorkBenchSingleOnlineFloatBinding implements ViewBinding {
  @NonNull
  private final WorkBenchOnlineCardView rootView;

  @NonNull
  public final WorkBenchOnlineCardView view;

  private LayoutWorkBenchSingleOnlineFloatBinding(@NonNull WorkBenchOnlineCardView rootView,
      @NonNull WorkBenchOnlineCardView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public WorkBenchOnlineCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkBenchSingleOnlineFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkBenchSingleOnlineFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the result is this layout's root even when a parent
    // is passed; attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_work_bench_single_online_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkBenchSingleOnlineFloatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, so the view field and getRoot() share one instance; a root of
    // another class throws ClassCastException here.
    WorkBenchOnlineCardView view = (WorkBenchOnlineCardView) rootView;

    return new LayoutWorkBenchSingleOnlineFloatBinding((WorkBenchOnlineCardView) rootView, view);
  }
}
