/*
 * Wraps the inflated message view holder header layout and exposes its seventeen child views as
 * typed, non-null fields. Callers either inflate the layout or pass an existing view tree to bind,
 * and both paths end in bind. bind looks up each child by resource ID in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws a NullPointerException naming
 * the first missing ID, so a partial binding is never returned.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

public final class LayoutMsgViewholderHeaderBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind casts it to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final SmallMoodView moodView;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvCircleTitle;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPresident;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final ConstraintLayout vgCircle;

  @NonNull
  public final ConstraintLayout vgUserAvatar;

  @NonNull
  public final ConstraintLayout vgUserInfo;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private LayoutMsgViewholderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarView, @NonNull ImageView ivGender,
      @NonNull LinearLayout layoutTip, @NonNull SmallMoodView moodView,
      @NonNull RecyclerView rvCircle, @NonNull TagsView tagsView,
      @NonNull TextView tvCircleTitle, @NonNull TextView tvLabels, @NonNull TextView tvPersonal,
      @NonNull TextView tvPresident, @NonNull TextView tvRecommend, @NonNull TextView tvSignature,
      @NonNull ConstraintLayout vgCircle, @NonNull ConstraintLayout vgUserAvatar,
      @NonNull ConstraintLayout vgUserInfo, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivGender = ivGender;
    this.layoutTip = layoutTip;
    this.moodView = moodView;
    this.rvCircle = rvCircle;
    this.tagsView = tagsView;
    this.tvCircleTitle = tvCircleTitle;
    this.tvLabels = tvLabels;
    this.tvPersonal = tvPersonal;
    this.tvPresident = tvPresident;
    this.tvRecommend = tvRecommend;
    this.tvSignature = tvSignature;
    this.vgCircle = vgCircle;
    this.vgUserAvatar = vgUserAvatar;
    this.vgUserInfo = vgUserInfo;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; use the three-argument form when the header goes into a known ViewGroup.
   */
  @NonNull
  public static LayoutMsgViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, yet keeps the returned view as the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_msg_viewholder_header, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout holding all seventeen IDs, freshly inflated
   * or already on screen; each lookup goes through ViewBindings.findChildViewById on rootView.
   */
  @NonNull
  public static LayoutMsgViewholderHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found: if avatar_view and iv_gender are found but layout_tip is not, id still equals
    // R.id.layout_tip.
    int id;
    // Every null result breaks out of this labeled block and skips the return, so control reaches
    // the exception code only when a view is missing; lookups stop at the first gap.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.mood_view;
      SmallMoodView moodView = ViewBindings.findChildViewById(rootView, id);
      if (moodView == null) {
        break missingId;
      }

      id = R.id.rv_circle;
      RecyclerView rvCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvCircle == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_circle_title;
      TextView tvCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTitle == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_president;
      TextView tvPresident = ViewBindings.findChildViewById(rootView, id);
      if (tvPresident == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.vg_circle;
      ConstraintLayout vgCircle = ViewBindings.findChildViewById(rootView, id);
      if (vgCircle == null) {
        break missingId;
      }

      id = R.id.vg_user_avatar;
      ConstraintLayout vgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vgUserAvatar == null) {
        break missingId;
      }

      id = R.id.vg_user_info;
      ConstraintLayout vgUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgUserInfo == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the LinearLayout cast happens last, so
      // a missing child is reported before a wrong root type would be.
      return new LayoutMsgViewholderHeaderBinding((LinearLayout) rootView, avatarView, ivGender,
          layoutTip, moodView, rvCircle, tagsView, tvCircleTitle, tvLabels, tvPersonal, tvPresident,
          tvRecommend, tvSignature, vgCircle, vgUserAvatar, vgUserInfo, viewLineLeft,
          viewLineRight);
    }
    // getResourceName turns the numeric ID back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
