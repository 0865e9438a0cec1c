/*
 * Binds the game-selection dialog, rooted in a plain ConstraintLayout, to twelve children: two BL
 * container panels, a submit button, a BannerViewPager, two back icons, a progress bar, a
 * RecyclerView, close and title texts, and a background view. Both inflate overloads inflate the
 * layout detached and hand the result to bind, the only place an instance is created. bind checks
 * each id in field order. It either returns a binding whose references are all non-null or throws
 * before any instance exists, so holders of a binding never see a partial one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.zhpan.bannerview.BannerViewPager;

/** 选择游戏的弹框
 */
public final class DialogGameTypelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout blFirst;

  @NonNull
  public final BLConstraintLayout blSecond;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final BannerViewPager bvpPics;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackFirst;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Typed as a plain View, so the layout may use any view class for view_bg; callers needing more
   * than View methods must cast.
   */
  @NonNull
  public final View viewBg;

  private DialogGameTypelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout blFirst, @NonNull BLConstraintLayout blSecond,
      @NonNull BLButton btnSubmit, @NonNull BannerViewPager bvpPics,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackFirst,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerView, @NonNull BLTextView tvClose,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle2,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.blFirst = blFirst;
    this.blSecond = blSecond;
    this.btnSubmit = btnSubmit;
    this.bvpPics = bvpPics;
    this.ivBack = ivBack;
    this.ivBackFirst = ivBackFirst;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameTypelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameTypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attachment is left to the addView call, so bind receives the same view that is returned.
    View root = inflater.inflate(R.layout.dialog_game_typelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameTypelistBinding bind(@NonNull View rootView) {
    // Lookups search the root's descendants through ViewBindings.findChildViewById. Each result is
    // cast to its field type by generic inference, so a view with the right id but the wrong class
    // fails with ClassCastException rather than the missing-view exception.
    int id;
    missingId: {
      id = R.id.blFirst;
      BLConstraintLayout blFirst = ViewBindings.findChildViewById(rootView, id);
      if (blFirst == null) {
        break missingId;
      }

      id = R.id.blSecond;
      BLConstraintLayout blSecond = ViewBindings.findChildViewById(rootView, id);
      if (blSecond == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      BLButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.bvpPics;
      BannerViewPager bvpPics = ViewBindings.findChildViewById(rootView, id);
      if (bvpPics == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackFirst;
      AppCompatImageView ivBackFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFirst == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The recyclerView and tv_title ids are also used by the filter dialog binding. Lookup is
      // scoped to this root, so the same id inside another inflated layout does not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      BLTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogGameTypelistBinding((ConstraintLayout) rootView, blFirst, blSecond,
          btnSubmit, bvpPics, ivBack, ivBackFirst, loading, recyclerView, tvClose, tvTitle,
          tvTitle2, viewBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message; for example, a missing tvClose yields a name ending
    // in id/tvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
