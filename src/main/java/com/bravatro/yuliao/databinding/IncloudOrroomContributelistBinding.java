/*
 * Binds the incloud_orroom_contributelist layout: a ConstraintLayout root with three
 * CircleImageView avatars, three rank images numbered 1 to 3 and a plain view vBg. inflate builds
 * the tree and delegates to bind, which resolves the seven children by id in a fixed order and
 * throws naming the first absent one. clBoxContributelist and getRoot both return the same root
 * object.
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
public final class IncloudOrroomContributelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a child, so it exists whenever bind succeeds.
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

  /**
   * Looked up last in bind, so a layout missing both this and an earlier view reports the earlier
   * one.
   */
  @NonNull
  public final View vBg;

  private IncloudOrroomContributelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxContributelist, @NonNull CircleImageView ivAvatar1,
      @NonNull CircleImageView ivAvatar2, @NonNull CircleImageView ivAvatar3,
      @NonNull ImageView ivBgRank1, @NonNull ImageView ivBgRank2, @NonNull ImageView ivBgRank3,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.clBoxContributelist = clBoxContributelist;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBgRank1 = ivBgRank1;
    this.ivBgRank2 = ivBgRank2;
    this.ivBgRank3 = ivBgRank3;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncloudOrroomContributelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncloudOrroomContributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.incloud_orroom_contributelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncloudOrroomContributelistBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the view being sought; a
    // successful run returns from inside and never reaches the code after it.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // rather than with the missing-id message.
      ConstraintLayout clBoxContributelist = (ConstraintLayout) rootView;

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

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new IncloudOrroomContributelistBinding((ConstraintLayout) rootView,
          clBoxContributelist, ivAvatar1, ivAvatar2, ivAvatar3, ivBgRank1, ivBgRank2, ivBgRank3,
          vBg);
    }
    // Example: with all avatars and rank images present but v_bg absent, id equals R.id.v_bg here
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
