/*
 * Holds typed references to the views of the item_room_radio layout, whose root must be a
 * ConstraintLayout. inflate creates the layout and hands it to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all seven are found. The first
 * missing view stops the lookups and raises a NullPointerException naming that id's resource.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public final class ItemRoomRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final RvSVGAImageView ivRoomPkingFm;

  @NonNull
  public final ImageView mIvRedPack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final MarqueeTextView tvTitle;

  private ItemRoomRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivGoto,
      @NonNull RvSVGAImageView ivRoomPkingFm, @NonNull ImageView mIvRedPack,
      @NonNull RelativeLayout rl, @NonNull TextView tvSubtitle,
      @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGoto = ivGoto;
    this.ivRoomPkingFm = ivRoomPkingFm;
    this.mIvRedPack = mIvRedPack;
    this.rl = rl;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // without adding the view yet. The view is added on the next line only when asked, so a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_room_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so after a break id still names the view that was
    // not found.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches rootView's descendants for the id; a null result here ends the
      // block.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      ImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.iv_room_pking_fm;
      RvSVGAImageView ivRoomPkingFm = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPkingFm == null) {
        break missingId;
      }

      id = R.id.mIvRedPack;
      ImageView mIvRedPack = ViewBindings.findChildViewById(rootView, id);
      if (mIvRedPack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemRoomRadioBinding((ConstraintLayout) rootView, ivAvatar, ivGoto, ivRoomPkingFm,
          mIvRedPack, rl, tvSubtitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
