/*
 * Binds the pager-title layout, a RelativeLayout with a title text and a small red indicator
 * image. inflate creates the layout detached, adds it to the parent only when asked, and passes
 * its root to bind, which checks both children by id. A missing child makes bind throw with the
 * resource name of the first id not found.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ViewRedTipPagerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivRed;

  @NonNull
  public final TextView title;

  private ViewRedTipPagerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivRed, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedTipPagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedTipPagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment is handled below so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_red_tip_pager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedTipPagerTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_red is checked first, so if both children are missing the error names iv_red.
      id = R.id.iv_red;
      AppCompatImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, since the cast throws otherwise even when both children
      // are found.
      return new ViewRedTipPagerTitleBinding((RelativeLayout) rootView, ivRed, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
