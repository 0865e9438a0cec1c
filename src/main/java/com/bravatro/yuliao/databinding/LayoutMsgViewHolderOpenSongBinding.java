/*
 * Wraps the layout_msg_view_holder_open_song view tree in typed fields. Both inflate overloads
 * build the tree and hand it to bind, which looks up each required child by id and throws if any
 * is absent. The FrameLayout root is kept private and returned by getRoot. The inner
 * ShapeConstraintLayout and the three text views are exposed for callers to fill in. All fields
 * are final and point into the single tree passed to bind.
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

import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;
import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderOpenSongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant found under the id root; it is a different object from the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvStart;

  private LayoutMsgViewHolderOpenSongBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout root, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.root = root;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderOpenSongBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the XML
    // root's layout_ attributes are dropped; the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderOpenSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_open_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderOpenSongBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break out of this block leaves it holding the id
    // that came back null; only the first missing view, in this lookup order, is reported.
    missingId: {
      id = R.id.root;
      ShapeConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutMsgViewHolderOpenSongBinding((FrameLayout) rootView, root, tv1, tv2,
          tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
