/*
 * Wraps the dialog_discover_show_invited_tips layout. Its LinearLayoutCompat root is the only view
 * referenced, so bind needs no child lookups.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class DialogDiscoverShowInvitedTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DialogDiscoverShowInvitedTipsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscoverShowInvitedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscoverShowInvitedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_discover_show_invited_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscoverShowInvitedTipsBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails here with the message rootView, and any
    // non-null view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayoutCompat.
    return new DialogDiscoverShowInvitedTipsBinding((LinearLayoutCompat) rootView);
  }
}
