/*
 * Binds the layout_loop_comment layout, a ConstraintLayout whose single required child is an
 * AutoPollRecyclerView. inflate passes the root to bind, which finds that child by ID or throws a
 * NullPointerException naming rv_auto_poll.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.AutoPollRecyclerView;

public final class LayoutLoopCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes; any other views in the layout are reachable only through
   * getRoot().
   */
  @NonNull
  public final AutoPollRecyclerView rvAutoPoll;

  private LayoutLoopCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPollRecyclerView rvAutoPoll) {
    this.rootView = rootView;
    this.rvAutoPoll = rvAutoPoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoopCommentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which ID failed once
    // the break leaves the block.
    int id;
    missingId: {
      // With one lookup, a failure here is the only way to reach the exception below.
      id = R.id.rv_auto_poll;
      AutoPollRecyclerView rvAutoPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoPoll == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though
      // rv_auto_poll was found.
      return new LayoutLoopCommentBinding((ConstraintLayout) rootView, rvAutoPoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
