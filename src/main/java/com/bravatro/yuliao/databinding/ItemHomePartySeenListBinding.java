/*
 * Holds direct references to the root and six child views of the party-seen list item, so callers
 * do not have to look them up again. inflate never lets the inflater attach the view. It adds the
 * view to the parent itself when asked, then hands it to bind. bind finds each child by id and
 * throws as soon as one is missing, naming that view's id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;

public final class ItemHomePartySeenListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHotAnim;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final BLTextView tvHotValue;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BLView viewBg;

  private ItemHomePartySeenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHotAnim, @NonNull ShapeableImageView ivImage,
      @NonNull BLTextView tvHotValue, @NonNull AppCompatTextView tvRoomName,
      @NonNull AppCompatTextView tvTime, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.ivHotAnim = ivHotAnim;
    this.ivImage = ivImage;
    this.tvHotValue = tvHotValue;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePartySeenListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePartySeenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means bind receives the inflated item rather
    // than the parent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_home_party_seen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePartySeenListBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and reports its id.
    int id;
    missingId: {
      // The views are looked up in this fixed order, and id always holds the one being tried, so
      // the error below names the first view that is absent.
      id = R.id.iv_hot_anim;
      AppCompatImageView ivHotAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivHotAnim == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      BLTextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemHomePartySeenListBinding((ConstraintLayout) rootView, ivHotAnim, ivImage,
          tvHotValue, tvRoomName, tvTime, viewBg);
    }
    // For example, if iv_hot_anim and iv_image are found but tv_hot_value is not, id still holds
    // R.id.tv_hot_value, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
