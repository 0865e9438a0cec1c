/*
 * View binding for the activity_modify_info layout, whose root is a CoordinatorLayout. inflate
 * builds the view tree, then bind looks up each required child by id and returns a binding that
 * holds direct references to them. bind fails at once with a NullPointerException naming the first
 * id it could not find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextInputEditText etContentNick;

  /**
   * This is the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvContentNickCount;

  @NonNull
  public final View vDivider;

  private ActivityModifyInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etContent, @NonNull TextInputEditText etContentNick,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull TitleBar titleBar,
      @NonNull TextView tvContentCount, @NonNull TextView tvContentNickCount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etContentNick = etContentNick;
    this.layoutCoordinator = layoutCoordinator;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
    this.tvContentNickCount = tvContentNickCount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent's layout params apply,
    // while attaching is left to attachToParent. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id set to
    // the missing view for the error message.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_content_nick;
      TextInputEditText etContentNick = ViewBindings.findChildViewById(rootView, id);
      if (etContentNick == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a view whose root is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_content_nick_count;
      TextView tvContentNickCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNickCount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityModifyInfoBinding((CoordinatorLayout) rootView, etContent, etContentNick,
          layoutCoordinator, titleBar, tvContentCount, tvContentNickCount, vDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
