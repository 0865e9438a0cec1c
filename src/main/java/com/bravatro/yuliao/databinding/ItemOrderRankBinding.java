/*
 * Gives typed access to the seven child views of an order-rank item inflated from
 * R.layout.item_order_rank. inflate builds the view tree and always passes its root to bind. bind
 * looks up each required child by id in a fixed order. It either returns a binding whose final
 * fields are all non-null or throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout that was bound.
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
import com.bravatro.yuliao.ui.widget.DMDrawableCenterTextView;

public final class ItemOrderRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBgRank;

  @NonNull
  public final ImageView ivRankTopBorder;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final DMDrawableCenterTextView tvRankTopNum;

  @NonNull
  public final ConstraintLayout vgContent;

  private ItemOrderRankBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBgRank, @NonNull ImageView ivRankTopBorder, @NonNull TextView tvIncome,
      @NonNull TextView tvNick, @NonNull DMDrawableCenterTextView tvRankTopNum,
      @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBgRank = ivBgRank;
    this.ivRankTopBorder = ivRankTopBorder;
    this.tvIncome = tvIncome;
    this.tvNick = tvNick;
    this.tvRankTopNum = tvRankTopNum;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns the parent
    // instead of the new item; attaching afterwards keeps root as the inflated item for bind. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching beneath rootView, so a break leaves id
    // naming the failed view. For example, if tv_nick is absent, the first four lookups succeed,
    // id is R.id.tv_nick, and tv_rank_top_num and vg_content are never searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank;
      ImageView ivBgRank = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRank == null) {
        break missingId;
      }

      id = R.id.iv_rank_top_border;
      ImageView ivRankTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTopBorder == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_rank_top_num;
      DMDrawableCenterTextView tvRankTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTopNum == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // The cast means the view handed to bind must itself be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all seven lookups succeed.
      return new ItemOrderRankBinding((ConstraintLayout) rootView, ivAvatar, ivBgRank,
          ivRankTopBorder, tvIncome, tvNick, tvRankTopNum, vgContent);
    }
    // getResourceName returns the full package:id/entry form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
