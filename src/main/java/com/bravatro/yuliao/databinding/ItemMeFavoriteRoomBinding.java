/*
 * Plain view binding for the favourite-room item layout: it inflates item_me_favorite_room, finds
 * the background image, type icon, hot label and title by id, and hands them back as final fields.
 * bind checks each required id in turn and fails at the first one not found. inflate only adds the
 * parsing and the optional attaching.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

public final class ItemMeFavoriteRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RoundImageView bgImage;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvHot;

  @NonNull
  public final TextView tvTitle;

  private ItemMeFavoriteRoomBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RoundImageView bgImage, @NonNull AppCompatImageView ivType,
      @NonNull ConstraintLayout rootView, @NonNull BLTextView tvHot, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.bgImage = bgImage;
    this.ivType = ivType;
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMeFavoriteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeFavoriteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout parameters, then
    // attaches by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_favorite_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeFavoriteRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.bg_image;
      RoundImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_hot;
      BLTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMeFavoriteRoomBinding((ConstraintLayout) rootView, bgImage, ivType, rootView_,
          tvHot, tvTitle);
    }
    // Example: if tv_hot is absent, id still equals R.id.tv_hot, and the exception message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
