/*
 * Binds layout_float_single_online_tips to typed fields. The layout is a ConstraintLayout holding
 * an SVGAImageView, a close image, background and tip images, a circular avatar and three text
 * views. inflate builds the tree detached, optionally adds it to the parent, and calls bind. bind
 * resolves the nine children by ID in a fixed order and either builds the immutable holder or
 * throws on the first absent ID. The holder only exposes views, so callers fill in their content
 * after getting it.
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
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class LayoutFloatSingleOnlineTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SVGAImageView, so the generic result of findChildViewById is cast to that class. A
   * plain ImageView under img_click would fail with ClassCastException.
   */
  @NonNull
  public final SVGAImageView imgClick;

  @NonNull
  public final ImageView imgGuideClose;

  @NonNull
  public final ImageView imgRootBg;

  @NonNull
  public final ImageView imgTips;

  /**
   * Typed as CircleImageView here, whereas the sibling float-tips layout binds iv_avatar as a
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBg;

  private LayoutFloatSingleOnlineTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView imgClick, @NonNull ImageView imgGuideClose,
      @NonNull ImageView imgRootBg, @NonNull ImageView imgTips, @NonNull CircleImageView ivAvatar,
      @NonNull TextView textView27, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ImageView vBg) {
    this.rootView = rootView;
    this.imgClick = imgClick;
    this.imgGuideClose = imgGuideClose;
    this.imgRootBg = imgRootBg;
    this.imgTips = imgTips;
    this.ivAvatar = ivAvatar;
    this.textView27 = textView27;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatSingleOnlineTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatSingleOnlineTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only by the addView below, never by the inflater. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_float_single_online_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatSingleOnlineTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. id is reassigned before each search, so
      // the throw below names the first missing view.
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
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all nine lookups succeed. The root cast here fails if the layout's top
      // element is not a ConstraintLayout.
      return new LayoutFloatSingleOnlineTipsBinding((ConstraintLayout) rootView, imgClick,
          imgGuideClose, imgRootBg, imgTips, ivAvatar, textView27, tvContent, tvTitle, vBg);
    }
    // Example: if img_click, img_guide_close and img_root_bg are found but img_tips is not, id
    // equals R.id.img_tips. getResourceName then returns its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
