/*
 * Gives typed access to the views of the activity_use_recommend_card layout: a LinearLayout root
 * with 5 id views (4 TextViews, 1 View). Both inflate overloads end in bind, which looks up each
 * child by id and builds the binding only when all are found; a missing child raises an exception
 * naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ActivityUseRecommendCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View stvCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRecommendCount;

  @NonNull
  public final TextView tvRecommendDay;

  private ActivityUseRecommendCardBinding(@NonNull LinearLayout rootView, @NonNull View stvCommit,
      @NonNull TextView tvHint, @NonNull TextView tvId, @NonNull TextView tvRecommendCount,
      @NonNull TextView tvRecommendDay) {
    this.rootView = rootView;
    this.stvCommit = stvCommit;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvRecommendCount = tvRecommendCount;
    this.tvRecommendDay = tvRecommendDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseRecommendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_recommend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseRecommendCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.stv_commit;
      View stvCommit = ViewBindings.findChildViewById(rootView, id);
      if (stvCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_recommend_count;
      TextView tvRecommendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCount == null) {
        break missingId;
      }

      id = R.id.tv_recommend_day;
      TextView tvRecommendDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendDay == null) {
        break missingId;
      }

      return new ActivityUseRecommendCardBinding((LinearLayout) rootView, stvCommit, tvHint, tvId,
          tvRecommendCount, tvRecommendDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
