/*
 * Wraps the popwindow_pk_invite_count_down layout, whose root is a FrameLayout and which has no
 * child views referenced, so getRoot is the binding's only view. inflate creates the view
 * unattached, adds it to parent only when asked, and passes it to bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class PopwindowPkInviteCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopwindowPkInviteCountDownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPkInviteCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPkInviteCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_pk_invite_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPkInviteCountDownBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming rootView before the FrameLayout cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopwindowPkInviteCountDownBinding((FrameLayout) rootView);
  }
}
