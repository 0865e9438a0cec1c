/*
 * Keeps direct references to the focus icon and focus label of a FrameLayout item. Either inflate
 * overload builds the layout and passes its root to bind, which finds the two views by id in a
 * fixed order. The holder is created only when both exist; otherwise the first missing one is
 * named in a NullPointerException.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemUserInfoDialogFocusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvFocus;

  @NonNull
  public final TextView mTvFocus;

  private ItemUserInfoDialogFocusBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mIvFocus, @NonNull TextView mTvFocus) {
    this.rootView = rootView;
    this.mIvFocus = mIvFocus;
    this.mTvFocus = mTvFocus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoDialogFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoDialogFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the manual addView below means
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_user_info_dialog_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoDialogFocusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // A null lookup breaks out immediately with id still set to the view just searched, so a
    // missing mIvFocus means mTvFocus is never looked up.
    missingId: {
      id = R.id.mIvFocus;
      ImageView mIvFocus = ViewBindings.findChildViewById(rootView, id);
      if (mIvFocus == null) {
        break missingId;
      }

      id = R.id.mTvFocus;
      TextView mTvFocus = ViewBindings.findChildViewById(rootView, id);
      if (mTvFocus == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout.
      return new ItemUserInfoDialogFocusBinding((FrameLayout) rootView, mIvFocus, mTvFocus);
    }
    // Only reached after a break; the resource name makes the exception message point at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
