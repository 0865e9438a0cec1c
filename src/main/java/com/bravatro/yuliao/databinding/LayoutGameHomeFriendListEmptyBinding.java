/*
 * Binds the empty-state layout for the game home friend list, whose only exposed view is its
 * ConstraintLayout root. inflate loads layout_game_home_friend_list_empty, and bind only checks
 * for null and casts, since there are no child ids to resolve.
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

public final class LayoutGameHomeFriendListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutGameHomeFriendListEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameHomeFriendListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameHomeFriendListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added manually, so the returned view is the layout
    // root and not the parent. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_game_home_friend_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameHomeFriendListEmptyBinding bind(@NonNull View rootView) {
    // This runtime check backs up the @NonNull annotation. A root that is not a ConstraintLayout
    // would throw ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGameHomeFriendListEmptyBinding((ConstraintLayout) rootView);
  }
}
