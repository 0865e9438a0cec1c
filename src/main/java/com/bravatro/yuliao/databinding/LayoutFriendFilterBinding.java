/*
 * Binds the friend-filter layout, a FrameLayout root holding one RecyclerView found by id.
 * Inflation goes through bind, which resolves the RecyclerView under the root and throws if it is
 * absent. The result holds both views for direct access.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutFriendFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFriendFilter;

  private LayoutFriendFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFriendFilter) {
    this.rootView = rootView;
    this.rvFriendFilter = rvFriendFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned. The root is then added to
    // parent manually when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_friend_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, and the code after the block reports that id.
    missingId: {
      id = R.id.rv_friend_filter;
      RecyclerView rvFriendFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendFilter == null) {
        break missingId;
      }

      return new LayoutFriendFilterBinding((FrameLayout) rootView, rvFriendFilter);
    }
    // getResourceName gives the full package:type/entry name, so the exception message names the
    // missing view, e.g. "...id/rv_friend_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
