/*
 * Binds the incloud_contributelist layout, whose ConstraintLayout root holds three CircleImageView
 * avatars and three ImageView rank backgrounds numbered 1 to 3. inflate builds the tree from the
 * layout resource and delegates to bind, which casts the root, resolves the six children by id in
 * a fixed order and throws if one is missing. The root is exposed twice, through getRoot and
 * clBoxContributelist, so both refer to the same object.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

@SuppressWarnings("CanBeFinal")
public final class IncloudContributelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a child lookup, so it
   * never causes the missing-id failure.
   */
  @NonNull
  public final ConstraintLayout clBoxContributelist;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final ImageView ivBgRank1;

  @NonNull
  public final ImageView ivBgRank2;

  @NonNull
  public final ImageView ivBgRank3;

  private IncloudContributelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxContributelist, @NonNull CircleImageView ivAvatar1,
      @NonNull CircleImageView ivAvatar2, @NonNull CircleImageView ivAvatar3,
      @NonNull ImageView ivBgRank1, @NonNull ImageView ivBgRank2, @NonNull ImageView ivBgRank3) {
    this.rootView = rootView;
    this.clBoxContributelist = clBoxContributelist;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBgRank1 = ivBgRank1;
    this.ivBgRank2 = ivBgRank2;
    this.ivBgRank3 = ivBgRank3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncloudContributelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncloudContributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is added afterwards,
    // so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.incloud_contributelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncloudContributelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout or this cast throws ClassCastException before any
      // child lookup runs.
      ConstraintLayout clBoxContributelist = (ConstraintLayout) rootView;

      // Each lookup stores its id first so a break reaches the failure path with the id that was
      // missing; e.g. if iv_avatar3 is absent, the exception names that id and the three rank
      // image views are never searched.
      id = R.id.iv_avatar1;
      CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      CircleImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank_1;
      ImageView ivBgRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRank1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank_2;
      ImageView ivBgRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRank2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank_3;
      ImageView ivBgRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRank3 == null) {
        break missingId;
      }

      return new IncloudContributelistBinding((ConstraintLayout) rootView, clBoxContributelist,
          ivAvatar1, ivAvatar2, ivAvatar3, ivBgRank1, ivBgRank2, ivBgRank3);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
