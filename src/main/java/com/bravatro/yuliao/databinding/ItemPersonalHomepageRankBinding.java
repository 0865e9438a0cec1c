/*
 * Binds the item_personal_homepage_rank layout: a FrameLayout root with a background view, a rank
 * image and a SuperTextView label. bind fetches bg_rank, iv_rank and tv_rank in turn and throws at
 * the first missing one, naming it by resource name. Any type mismatch surfaces as
 * ClassCastException at the lookup.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;

public final class ItemPersonalHomepageRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the bg_rank id satisfies the lookup.
   */
  @NonNull
  public final View bgRank;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final SuperTextView tvRank;

  private ItemPersonalHomepageRankBinding(@NonNull FrameLayout rootView, @NonNull View bgRank,
      @NonNull ImageView ivRank, @NonNull SuperTextView tvRank) {
    this.rootView = rootView;
    this.bgRank = bgRank;
    this.ivRank = ivRank;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds manually, so bind always gets the rank item's root FrameLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_personal_homepage_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_rank;
      View bgRank = ViewBindings.findChildViewById(rootView, id);
      if (bgRank == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      // The generic lookup is inferred as SuperTextView, so a tv_rank of another class fails with
      // ClassCastException, not with the missing-view error.
      SuperTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemPersonalHomepageRankBinding((FrameLayout) rootView, bgRank, ivRank, tvRank);
    }
    // id still holds the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
