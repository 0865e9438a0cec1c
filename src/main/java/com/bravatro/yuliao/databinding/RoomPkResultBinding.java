/*
 * Looks up the sixteen child views of the room_pk_result layout once and holds them in final
 * fields beside its ConstraintLayout root. Callers either create the layout through inflate, which
 * then calls bind, or pass an already inflated root straight to bind. bind throws as soon as any
 * required child id cannot be found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.TargetSizeImageView;
import com.bravatro.yuliao.ui.widget.VImageView;

public final class RoomPkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupMvp;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final VImageView ivHead;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final TargetSizeImageView ivMvp;

  @NonNull
  public final View l1;

  @NonNull
  public final View l2;

  @NonNull
  public final ImageView mIvMvp;

  @NonNull
  public final RTextView tvClose;

  @NonNull
  public final TextView tvMvpNick;

  @NonNull
  public final RTextView tvMvpTitle;

  @NonNull
  public final TextView tvNoMvp;

  @NonNull
  public final RTextView tvOneMore;

  @NonNull
  public final TextView tvPkValue;

  @NonNull
  public final TextView tvPkValueText;

  @NonNull
  public final TextView tvTitle;

  private RoomPkResultBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMvp,
      @NonNull ImageView ivBg, @NonNull VImageView ivHead, @NonNull ImageView ivHeadWear,
      @NonNull TargetSizeImageView ivMvp, @NonNull View l1, @NonNull View l2,
      @NonNull ImageView mIvMvp, @NonNull RTextView tvClose, @NonNull TextView tvMvpNick,
      @NonNull RTextView tvMvpTitle, @NonNull TextView tvNoMvp, @NonNull RTextView tvOneMore,
      @NonNull TextView tvPkValue, @NonNull TextView tvPkValueText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupMvp = groupMvp;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivHeadWear = ivHeadWear;
    this.ivMvp = ivMvp;
    this.l1 = l1;
    this.l2 = l2;
    this.mIvMvp = mIvMvp;
    this.tvClose = tvClose;
    this.tvMvpNick = tvMvpNick;
    this.tvMvpTitle = tvMvpTitle;
    this.tvNoMvp = tvNoMvp;
    this.tvOneMore = tvOneMore;
    this.tvPkValue = tvPkValue;
    this.tvPkValueText = tvPkValueText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere, and the caller has to add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.room_pk_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPkResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // first view that was not found. The lookup order only decides which missing id gets reported.
    missingId: {
      id = R.id.group_mvp;
      Group groupMvp = ViewBindings.findChildViewById(rootView, id);
      if (groupMvp == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      VImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      ImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_mvp;
      TargetSizeImageView ivMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivMvp == null) {
        break missingId;
      }

      id = R.id.l1;
      View l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      View l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.mIvMvp;
      ImageView mIvMvp = ViewBindings.findChildViewById(rootView, id);
      if (mIvMvp == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_mvp_nick;
      TextView tvMvpNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpNick == null) {
        break missingId;
      }

      id = R.id.tv_mvp_title;
      RTextView tvMvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_mvp;
      TextView tvNoMvp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMvp == null) {
        break missingId;
      }

      id = R.id.tv_one_more;
      RTextView tvOneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
        break missingId;
      }

      id = R.id.tv_pk_value;
      TextView tvPkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPkValue == null) {
        break missingId;
      }

      id = R.id.tv_pk_value_text;
      TextView tvPkValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvPkValueText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This throws a ClassCastException if the given root is not a ConstraintLayout.
      return new RoomPkResultBinding((ConstraintLayout) rootView, groupMvp, ivBg, ivHead,
          ivHeadWear, ivMvp, l1, l2, mIvMvp, tvClose, tvMvpNick, tvMvpTitle, tvNoMvp, tvOneMore,
          tvPkValue, tvPkValueText, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
