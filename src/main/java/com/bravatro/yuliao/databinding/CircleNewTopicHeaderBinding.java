/*
 * Gives typed access to the views of the circle_new_topic_header layout: a LinearLayout root with 2
 * id views (1 RecyclerView, 1 TextView). Both inflate overloads end in bind, which looks up each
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class CircleNewTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopicHeader;

  @NonNull
  public final TextView tvMoreTopic;

  private CircleNewTopicHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopicHeader, @NonNull TextView tvMoreTopic) {
    this.rootView = rootView;
    this.rvTopicHeader = rvTopicHeader;
    this.tvMoreTopic = tvMoreTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleNewTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleNewTopicHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_new_topic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleNewTopicHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_topic_header;
      RecyclerView rvTopicHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicHeader == null) {
        break missingId;
      }

      id = R.id.tv_more_topic;
      TextView tvMoreTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTopic == null) {
        break missingId;
      }

      return new CircleNewTopicHeaderBinding((LinearLayout) rootView, rvTopicHeader, tvMoreTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
