/*
 * Wraps the view_medal_share layout, whose root is a ConstraintLayout, and exposes eighteen of its
 * child views as final fields so callers never look them up themselves. Both inflate overloads
 * inflate the layout without attaching it, add the root to the parent only when asked, then pass
 * the root to bind. bind resolves every child id in a fixed order and builds the instance through
 * the private constructor. Every child is required: the first id that cannot be found stops the
 * binding with an exception naming that id, so the layout and this field list must change
 * together.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.yuliao.R;

public final class ViewMedalShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeBg;

  @NonNull
  public final ImageView ivMedalBg;

  @NonNull
  public final View line;

  @NonNull
  public final RoundedImageView shareIvAvatar;

  @NonNull
  public final ImageView shareIvBg;

  @NonNull
  public final ImageView shareIvMedal;

  @NonNull
  public final RecyclerView shareRvGiftList;

  @NonNull
  public final TextView shareTvMedalName;

  @NonNull
  public final TextView shareTvName;

  @NonNull
  public final Space spaceMargin;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppName2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewMedalShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContent2,
      @NonNull ImageView ivCode, @NonNull ImageView ivCodeBg, @NonNull ImageView ivMedalBg,
      @NonNull View line, @NonNull RoundedImageView shareIvAvatar, @NonNull ImageView shareIvBg,
      @NonNull ImageView shareIvMedal, @NonNull RecyclerView shareRvGiftList,
      @NonNull TextView shareTvMedalName, @NonNull TextView shareTvName,
      @NonNull Space spaceMargin, @NonNull TextView tvAppName, @NonNull TextView tvAppName2,
      @NonNull TextView tvDes, @NonNull TextView tvGet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContent2 = clContent2;
    this.ivCode = ivCode;
    this.ivCodeBg = ivCodeBg;
    this.ivMedalBg = ivMedalBg;
    this.line = line;
    this.shareIvAvatar = shareIvAvatar;
    this.shareIvBg = shareIvBg;
    this.shareIvMedal = shareIvMedal;
    this.shareRvGiftList = shareRvGiftList;
    this.shareTvMedalName = shareTvMedalName;
    this.shareTvName = shareTvName;
    this.spaceMargin = spaceMargin;
    this.tvAppName = tvAppName;
    this.tvAppName2 = tvAppName2;
    this.tvDes = tvDes;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params built from its layout_ attributes, and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate with attach true
    // returns the parent rather than the layout root; bind must receive the layout's own root. The
    // parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.view_medal_share, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent; the Nullable annotation only
      // covers the case where nothing is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalShareBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this block on null and skips the return, so control reaches the
    // constructor only when all eighteen views were found. If several views are missing, the
    // exception reports the first one in this order.
    missingId: {
      id = R.id.cl_content;
      // The lookup searches beneath rootView for the id and returns null when no view has it; the
      // result is assigned straight to the declared widget type.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_content2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code_bg;
      ImageView ivCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeBg == null) {
        break missingId;
      }

      id = R.id.iv_medal_bg;
      ImageView ivMedalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.share_iv_avatar;
      RoundedImageView shareIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shareIvAvatar == null) {
        break missingId;
      }

      id = R.id.share_iv_bg;
      ImageView shareIvBg = ViewBindings.findChildViewById(rootView, id);
      if (shareIvBg == null) {
        break missingId;
      }

      id = R.id.share_iv_medal;
      ImageView shareIvMedal = ViewBindings.findChildViewById(rootView, id);
      if (shareIvMedal == null) {
        break missingId;
      }

      id = R.id.share_rv_gift_list;
      RecyclerView shareRvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (shareRvGiftList == null) {
        break missingId;
      }

      id = R.id.share_tv_medal_name;
      TextView shareTvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (shareTvMedalName == null) {
        break missingId;
      }

      id = R.id.share_tv_name;
      TextView shareTvName = ViewBindings.findChildViewById(rootView, id);
      if (shareTvName == null) {
        break missingId;
      }

      id = R.id.space_margin;
      Space spaceMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceMargin == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_name_2;
      TextView tvAppName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName2 == null) {
        break missingId;
      }

      id = R.id.tv_Des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here instead of a missing-id error.
      return new ViewMedalShareBinding((ConstraintLayout) rootView, clContent, clContent2, ivCode,
          ivCodeBg, ivMedalBg, line, shareIvAvatar, shareIvBg, shareIvMedal, shareRvGiftList,
          shareTvMedalName, shareTvName, spaceMargin, tvAppName, tvAppName2, tvDes, tvGet, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout
    // without tv_get reports that id's name rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a fully filled binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
