/*
 * Binds layout_float_single_tips to final public fields. The layout is a ConstraintLayout holding
 * an SVGAImageView, five ImageViews and five TextViews, including a time label and its tip.
 * Creation goes from inflate to bind: the inflater builds the tree without attaching it, the
 * optional addView attaches it, and bind resolves each child by ID. bind stops at the first absent
 * child with a NullPointerException carrying its resource name. Nothing is mutable after
 * construction, so each instance stays tied to one view tree.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class LayoutFloatSingleTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView imgClick;

  @NonNull
  public final ImageView imgGuideClose;

  @NonNull
  public final ImageView imgRootBg;

  @NonNull
  public final ImageView imgTips;

  /**
   * A plain ImageView, unlike the CircleImageView in the online-tips variant, so any ImageView
   * subclass placed under iv_avatar binds.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBg;

  private LayoutFloatSingleTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView imgClick, @NonNull ImageView imgGuideClose,
      @NonNull ImageView imgRootBg, @NonNull ImageView imgTips, @NonNull ImageView ivAvatar,
      @NonNull TextView textView14, @NonNull TextView textView27, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTitle, @NonNull ImageView vBg) {
    this.rootView = rootView;
    this.imgClick = imgClick;
    this.imgGuideClose = imgGuideClose;
    this.imgRootBg = imgRootBg;
    this.imgTips = imgTips;
    this.ivAvatar = ivAvatar;
    this.textView14 = textView14;
    this.textView27 = textView27;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatSingleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatSingleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it provide layout params for the detached root. Attachment happens only
    // through the explicit addView.
    View root = inflater.inflate(R.layout.layout_float_single_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatSingleTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return with a single break and fall
    // through to the shared error path.
    missingId: {
      id = R.id.img_click;
      SVGAImageView imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.img_guide_close;
      ImageView imgGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideClose == null) {
        break missingId;
      }

      id = R.id.img_root_bg;
      ImageView imgRootBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRootBg == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // textView14 and textView27 keep their layout IDs as field names, and both are required like
      // every other child.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Eleven views reach the constructor in declaration order. The root cast is the last check
      // and throws ClassCastException for a root that is not a ConstraintLayout.
      return new LayoutFloatSingleTipsBinding((ConstraintLayout) rootView, imgClick, imgGuideClose,
          imgRootBg, imgTips, ivAvatar, textView14, textView27, tvTime, tvTimeTip, tvTitle, vBg);
    }
    // Example: with every view present except tv_time_tip, the breaks leave id at
    // R.id.tv_time_tip. The message is then the prefix followed by that ID's package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
