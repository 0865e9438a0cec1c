/*
 * Binds a bill list row from list_order_bills_item whose root is a RelativeLayout. inflate
 * produces the row and hands it to bind, which resolves five child views by id and reuses the root
 * itself as rlyGold. The result is immutable and every field is non-null, so an adapter can fill
 * the avatars and text without further lookups.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ListOrderBillsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView proAvatar;

  /**
   * Refers to the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlyGold;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvUserPro;

  @NonNull
  public final CircleImageView userAvatar;

  private ListOrderBillsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView proAvatar, @NonNull RelativeLayout rlyGold,
      @NonNull TextView tvBillType, @NonNull TextView tvDate, @NonNull TextView tvGold,
      @NonNull TextView tvUserPro, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.proAvatar = proAvatar;
    this.rlyGold = rlyGold;
    this.tvBillType = tvBillType;
    this.tvDate = tvDate;
    this.tvGold = tvGold;
    this.tvUserPro = tvUserPro;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderBillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderBillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so the method returns the row itself; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_order_bills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderBillsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.pro_avatar;
      CircleImageView proAvatar = ViewBindings.findChildViewById(rootView, id);
      if (proAvatar == null) {
        break missingId;
      }

      // The root plays the rlyGold role, so it is taken by cast instead of by a child lookup,
      // which only searches below the root; no id is assigned here, so this step never triggers
      // the missing-view exception.
      RelativeLayout rlyGold = (RelativeLayout) rootView;

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_user_pro;
      TextView tvUserPro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPro == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ListOrderBillsItemBinding((RelativeLayout) rootView, proAvatar, rlyGold,
          tvBillType, tvDate, tvGold, tvUserPro, userAvatar);
    }
    // Only the first miss is reported: if tv_date is absent, the message names tv_date even when
    // later views such as tv_gold are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
