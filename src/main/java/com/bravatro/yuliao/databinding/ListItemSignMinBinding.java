/*
 * Binds the list_item_sign_min layout, whose FrameLayout root also serves as flSignItem and holds
 * a RelativeLayout sign item, an ImageView and two text views. Inflation goes through bind. bind
 * casts the root, looks up the four children by id, and throws NullPointerException naming the
 * first one missing. Its shape matches ListItemSignMaxBinding except for the root alias and the
 * RelativeLayout item.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ListItemSignMinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSignItem;

  @NonNull
  public final ImageView ivSignDiamond;

  @NonNull
  public final RelativeLayout rlSignItem;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDiamond;

  private ListItemSignMinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSignItem,
      @NonNull ImageView ivSignDiamond, @NonNull RelativeLayout rlSignItem,
      @NonNull TextView tvSignDate, @NonNull TextView tvSignDiamond) {
    this.rootView = rootView;
    this.flSignItem = flSignItem;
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
  public static ListItemSignMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSignMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the item and not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_sign_min, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSignMinBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id pointing at the missing view, which the code after the
    // block reports.
    missingId: {
      // flSignItem is the root itself, so it is taken by cast and is never looked up or reported
      // missing; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flSignItem = (FrameLayout) rootView;

      id = R.id.iv_sign_diamond;
      ImageView ivSignDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDiamond == null) {
        break missingId;
      }

      id = R.id.rl_sign_item;
      // The lookup result is assigned without a check, so rl_sign_item must be a RelativeLayout in
      // this layout, or a ClassCastException is thrown.
      RelativeLayout rlSignItem = ViewBindings.findChildViewById(rootView, id);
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

      // rootView and flSignItem are the same object, passed twice so it can be reached under both
      // names.
      return new ListItemSignMinBinding((FrameLayout) rootView, flSignItem, ivSignDiamond,
          rlSignItem, tvSignDate, tvSignDiamond);
    }
    // Reached only after a break; getResourceName turns the id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
