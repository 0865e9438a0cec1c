/*
 * Holds typed references to the item_room_opt_dialog layout: a ConstraintLayout root, an icon, a
 * BLTextView, a second AppCompatImageView and a name text. bind checks the four children in order
 * and throws, naming the first missing id, so every public field is non-null once a binding
 * exists. Both inflate overloads go through bind.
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

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class ItemRoomOptDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final BLTextView tvEnableState;

  /**
   * bind stores the view with id tv_guide_point here as an AppCompatImageView, so that view must
   * be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView tvGuidePoint;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemRoomOptDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull BLTextView tvEnableState,
      @NonNull AppCompatImageView tvGuidePoint, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvEnableState = tvEnableState;
    this.tvGuidePoint = tvGuidePoint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching is done on the next lines. A true
    // attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.item_room_opt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOptDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the throw below. The checks run in the order iv_icon,
    // tv_enable_state, tv_guide_point, tv_name, and the first absent id in that order is the one
    // reported.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_enable_state;
      BLTextView tvEnableState = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableState == null) {
        break missingId;
      }

      id = R.id.tv_guide_point;
      AppCompatImageView tvGuidePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePoint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view message.
      return new ItemRoomOptDialogBinding((ConstraintLayout) rootView, ivIcon, tvEnableState,
          tvGuidePoint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
