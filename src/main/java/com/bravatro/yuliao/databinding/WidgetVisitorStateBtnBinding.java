/*
 * Wraps the widget_visitor_state_btn layout, whose root is a ConstraintLayout holding an ImageView
 * and a TextView. inflate creates the root detached, adds it to the parent if asked, and passes it
 * to bind. bind looks up both children by id and throws with the resource name of the first one it
 * cannot find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/** 关注按钮 */
public final class WidgetVisitorStateBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvFollow;

  /**
   * The same object as the private root, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout visitorStateBtnRoot;

  private WidgetVisitorStateBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFollow, @NonNull TextView tvFollow,
      @NonNull ConstraintLayout visitorStateBtnRoot) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.tvFollow = tvFollow;
    this.visitorStateBtnRoot = visitorStateBtnRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVisitorStateBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVisitorStateBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets this layout's root and never the parent LayoutInflater
    // would return when attaching.
    View root = inflater.inflate(R.layout.widget_visitor_state_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVisitorStateBtnBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the missing child's id for the exception
    // message.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast. A view that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout visitorStateBtnRoot = (ConstraintLayout) rootView;

      return new WidgetVisitorStateBtnBinding((ConstraintLayout) rootView, ivFollow, tvFollow,
          visitorStateBtnRoot);
    }
    // Reached only by a break; getResourceName turns the stored id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
