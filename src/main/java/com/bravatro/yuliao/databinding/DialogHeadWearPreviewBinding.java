/*
 * Gives typed access to the views of dialog_head_wear_preview: the avatar, the SVGA head-wear
 * animation, name, content and time texts, the select and used labels, a background view and a
 * divider. inflate always inflates detached and then passes the root to bind. bind looks up the
 * nine children in a fixed order, stops at the first missing one and throws with its resource
 * name. The root is kept as a BLConstraintLayout and returned by getRoot.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class DialogHeadWearPreviewBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final SVGAImageView ivHeadWearSvg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BLTextView tvName;

  @NonNull
  public final BLTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BLTextView tvUsed;

  @NonNull
  public final BLView viewBg1;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so no field
   * is ever null.
   */
  private DialogHeadWearPreviewBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull SVGAImageView ivHeadWearSvg,
      @NonNull AppCompatTextView tvContent, @NonNull BLTextView tvName, @NonNull BLTextView tvSelect,
      @NonNull AppCompatTextView tvTime, @NonNull BLTextView tvUsed, @NonNull BLView viewBg1,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadWearSvg = ivHeadWearSvg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
    this.tvUsed = tvUsed;
    this.viewBg1 = viewBg1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadWearPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadWearPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually, so bind always gets the layout's root.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_head_wear_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadWearPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the view being
    // sought. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById returns null when no descendant has the id. Its generic result is
      // checked at assignment, so a view of a different class under this id throws
      // ClassCastException here.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_wear_svg;
      SVGAImageView ivHeadWearSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWearSvg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      BLTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_used;
      BLTextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      BLView viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to BLConstraintLayout, so a layout whose root is any other class fails at
      // this cast.
      return new DialogHeadWearPreviewBinding((BLConstraintLayout) rootView, ivHead, ivHeadWearSvg,
          tvContent, tvName, tvSelect, tvTime, tvUsed, viewBg1, viewLine);
    }
    // For example, if iv_head through tv_name are found but tv_select is not, id is R.id.tv_select
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
