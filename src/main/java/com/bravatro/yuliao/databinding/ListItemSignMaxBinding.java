/*
 * Binds the list_item_sign_max layout, whose FrameLayout root contains a ConstraintLayout sign
 * item with an ImageView and two text views. Both inflate overloads end in bind. bind resolves the
 * four children by id and fails on the first absent one, naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ListItemSignMaxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSignDiamond;

  @NonNull
  public final ConstraintLayout rlSignItem;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDiamond;

  private ListItemSignMaxBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSignDiamond,
      @NonNull ConstraintLayout rlSignItem, @NonNull TextView tvSignDate,
      @NonNull TextView tvSignDiamond) {
    this.rootView = rootView;
    this.ivSignDiamond = ivSignDiamond;
    this.rlSignItem = rlSignItem;
    this.tvSignDate = tvSignDate;
    this.tvSignDiamond = tvSignDiamond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSignMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSignMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the inflated item and not the parent.
    View root = inflater.inflate(R.layout.list_item_sign_max, parent, false);
    if (attachToParent) {
      // Adding happens only on request; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSignMaxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still set, so the error after the block
    // names that exact view.
    missingId: {
      id = R.id.iv_sign_diamond;
      ImageView ivSignDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDiamond == null) {
        break missingId;
      }

      id = R.id.rl_sign_item;
      // The result of findChildViewById is assigned without a check, so if rl_sign_item is not a
      // ConstraintLayout, a ClassCastException is thrown here.
      ConstraintLayout rlSignItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSignItem == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_diamond;
      TextView tvSignDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDiamond == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast.
      return new ListItemSignMaxBinding((FrameLayout) rootView, ivSignDiamond, rlSignItem,
          tvSignDate, tvSignDiamond);
    }
    // Only reached through a break; the readable resource name replaces the raw id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
