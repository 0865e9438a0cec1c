/*
 * Binds a list_item_chatrrom_msg row rooted at a FrameLayout. It exposes a face container, two
 * RvSVGAImageView widgets, a vip icon and a content TextView. inflate hands the new row to bind,
 * which searches for five children by id in order and fails on the first one missing. msgContainer
 * is not searched; it is the root itself. The fields are final, so an instance always points at
 * the views it was built with.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public final class ListItemChatrromMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout faceContainer;

  /**
   * ivFace and ivNamePlate must be RvSVGAImageView instances in the layout; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RvSVGAImageView ivFace;

  @NonNull
  public final RvSVGAImageView ivNamePlate;

  @NonNull
  public final ImageView ivVip;

  /**
   * The same object as rootView, so getRoot() and msgContainer can be used interchangeably.
   */
  @NonNull
  public final FrameLayout msgContainer;

  @NonNull
  public final TextView tvContent;

  private ListItemChatrromMsgBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout faceContainer, @NonNull RvSVGAImageView ivFace,
      @NonNull RvSVGAImageView ivNamePlate, @NonNull ImageView ivVip,
      @NonNull FrameLayout msgContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.faceContainer = faceContainer;
    this.ivFace = ivFace;
    this.ivNamePlate = ivNamePlate;
    this.ivVip = ivVip;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatrromMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatrromMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attach as false returns the row itself, not the parent, which is what bind must
    // search.
    View root = inflater.inflate(R.layout.list_item_chatrrom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatrromMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order face_container, iv_face, iv_name_plate, iv_vip, tv_content; a
      // layout lacking both iv_vip and tv_content reports only iv_vip.
      id = R.id.face_container;
      LinearLayout faceContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceContainer == null) {
        break missingId;
      }

      id = R.id.iv_face;
      RvSVGAImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_name_plate;
      RvSVGAImageView ivNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (ivNamePlate == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it can never trigger the missing-view error.
      FrameLayout msgContainer = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ListItemChatrromMsgBinding((FrameLayout) rootView, faceContainer, ivFace,
          ivNamePlate, ivVip, msgContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
