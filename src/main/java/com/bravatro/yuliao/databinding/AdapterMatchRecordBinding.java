/*
 * Holds the eight child views of one match record row together with its ConstraintLayout root.
 * bind resolves them by id in declaration order and builds the binding only when every one exists.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 * inflate is a thin wrapper that creates the tree and passes its root to bind.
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
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class AdapterMatchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView vAction;

  /**
   * vgNick is a nested ConstraintLayout, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout vgNick;

  private AdapterMatchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCharmLevel,
      @NonNull ImageView ivWealthLevel, @NonNull TextView tvDesc, @NonNull TextView tvNick,
      @NonNull TextView tvTime, @NonNull TextView vAction, @NonNull ConstraintLayout vgNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivWealthLevel = ivWealthLevel;
    this.tvDesc = tvDesc;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.vAction = vAction;
    this.vgNick = vgNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred because an attaching inflater returns the parent rather than the new
    // view, and bind must always receive the row itself.
    View root = inflater.inflate(R.layout.adapter_match_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a break leaves this block, id names
    // exactly the view that was not found; views later in the order are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a view
      // nested inside vgNick is found as well.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      ImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_wealth_level;
      ImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLevel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_action;
      TextView vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vg_nick;
      ConstraintLayout vgNick = ViewBindings.findChildViewById(rootView, id);
      if (vgNick == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded, so every field of the new binding is
      // non-null, as its annotation states.
      return new AdapterMatchRecordBinding((ConstraintLayout) rootView, ivAvatar, ivCharmLevel,
          ivWealthLevel, tvDesc, tvNick, tvTime, vAction, vgNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
