/*
 * Binds the view_order_invite_again_card layout, a ConstraintLayout holding a CircleImageView
 * avatar, close and sex ImageViews, and nine text views. inflate creates the tree and passes its
 * root to bind. bind resolves all twelve children by id and either returns a fully filled binding
 * or throws NullPointerException naming the first absent id. Fields are final and set once in the
 * private constructor. The binding keeps no other state.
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

public final class ViewOrderInviteAgainCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView mIvAvatar;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvDesc1;

  @NonNull
  public final TextView mTvGold;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final TextView mTvPre;

  @NonNull
  public final TextView mTvReject;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for null.
   */
  private ViewOrderInviteAgainCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView mIvAvatar, @NonNull ImageView mIvClose, @NonNull ImageView mIvSex,
      @NonNull TextView mTvDesc, @NonNull TextView mTvDesc1, @NonNull TextView mTvGold,
      @NonNull TextView mTvName, @NonNull TextView mTvOk, @NonNull TextView mTvPre,
      @NonNull TextView mTvReject, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mIvClose = mIvClose;
    this.mIvSex = mIvSex;
    this.mTvDesc = mTvDesc;
    this.mTvDesc1 = mTvDesc1;
    this.mTvGold = mTvGold;
    this.mTvName = mTvName;
    this.mTvOk = mTvOk;
    this.mTvPre = mTvPre;
    this.mTvReject = mTvReject;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderInviteAgainCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped, since nothing can produce
    // LayoutParams for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderInviteAgainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides LayoutParams. Attaching happens in the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_invite_again_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing an id fails here exactly as it would for an
    // existing view.
    return bind(root);
  }

  @NonNull
  public static ViewOrderInviteAgainCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // On any break, id keeps the failed lookup's id and control skips straight to the error lines
    // after this block.
    missingId: {
      id = R.id.mIvAvatar;
      CircleImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      ImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesc == null) {
        break missingId;
      }

      // mTvDesc1 is checked only after mTvDesc. If both are missing, the message names mTvDesc,
      // the earlier one.
      id = R.id.mTvDesc1;
      TextView mTvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesc1 == null) {
        break missingId;
      }

      id = R.id.mTvGold;
      TextView mTvGold = ViewBindings.findChildViewById(rootView, id);
      if (mTvGold == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOk;
      TextView mTvOk = ViewBindings.findChildViewById(rootView, id);
      if (mTvOk == null) {
        break missingId;
      }

      id = R.id.mTvPre;
      TextView mTvPre = ViewBindings.findChildViewById(rootView, id);
      if (mTvPre == null) {
        break missingId;
      }

      id = R.id.mTvReject;
      TextView mTvReject = ViewBindings.findChildViewById(rootView, id);
      if (mTvReject == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // If this last lookup succeeds, all twelve references are non-null and the return below
      // runs.
      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root class throws ClassCastException.
      return new ViewOrderInviteAgainCardBinding((ConstraintLayout) rootView, mIvAvatar, mIvClose,
          mIvSex, mTvDesc, mTvDesc1, mTvGold, mTvName, mTvOk, mTvPre, mTvReject, mTvTime, mTvTitle);
    }
    // Converts the numeric id to its package:id/name form so the failure shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
