/*
 * Holds typed references into an inflated list_item_room_owner_micro layout: a ConstraintLayout
 * root with a VImageView avatar, an SVGAImageView, a mute ImageView and a TextView. inflate always
 * inflates the view detached, optionally adds it to the parent, and then hands it to bind. bind
 * looks up each child in order and throws on the first one missing. The root is exposed twice,
 * through getRoot and as microLayout.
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
import com.bravatro.yuliao.ui.widget.VImageView;

public final class ListItemRoomOwnerMicroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VImageView avatar;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView tvFg;

  private ListItemRoomOwnerMicroBinding(@NonNull ConstraintLayout rootView,
      @NonNull VImageView avatar, @NonNull SVGAImageView ivWave,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView tvFg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivWave = ivWave;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.tvFg = tvFg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomOwnerMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomOwnerMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the item view and not the parent; real
    // attachment is handled just below.
    View root = inflater.inflate(R.layout.list_item_room_owner_micro, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomOwnerMicroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing, and
    // the code after the block reports it.
    missingId: {
      id = R.id.avatar;
      VImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      SVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      // microLayout is not looked up: the root view is itself that layout, so it is taken by cast
      // and needs no missing-id check.
      ConstraintLayout microLayout = (ConstraintLayout) rootView;

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.tv_fg;
      TextView tvFg = ViewBindings.findChildViewById(rootView, id);
      if (tvFg == null) {
        break missingId;
      }

      // rootView and microLayout refer to the same object, so changes through either field affect
      // the same view.
      return new ListItemRoomOwnerMicroBinding((ConstraintLayout) rootView, avatar, ivWave,
          microLayout, muteImage, tvFg);
    }
    // Reached only on a break; the resource name gives a readable id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
