/*
 * Wraps one list-item layout with a FrameLayout root and holds its seven child views as final
 * fields. inflate builds the tree from R.layout.list_item_gift_wall_info_old and passes it to
 * bind, and bind can also be called on an existing tree. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first absent one, so a returned binding never
 * holds a null view.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class ListItemGiftWallInfoOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final DMTextView giftNum;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final LinearLayout llGiftGroup;

  @NonNull
  public final ConstraintLayout rlDrop;

  @NonNull
  public final TextView tvDrop;

  private ListItemGiftWallInfoOldBinding(@NonNull FrameLayout rootView, @NonNull ImageView giftImg,
      @NonNull TextView giftName, @NonNull DMTextView giftNum, @NonNull AppCompatImageView ivDrop,
      @NonNull LinearLayout llGiftGroup, @NonNull ConstraintLayout rlDrop,
      @NonNull TextView tvDrop) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.ivDrop = ivDrop;
    this.llGiftGroup = llGiftGroup;
    this.rlDrop = rlDrop;
    this.tvDrop = tvDrop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same object that was inflated or passed to bind, where it was cast to
    // FrameLayout.
    return rootView;
  }

  @NonNull
  public static ListItemGiftWallInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftWallInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching happens below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.list_item_gift_wall_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftWallInfoOldBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view; the return runs only when all seven
    // are found.
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_num;
      DMTextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.ll_gift_group;
      LinearLayout llGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGiftGroup == null) {
        break missingId;
      }

      id = R.id.rl_drop;
      ConstraintLayout rlDrop = ViewBindings.findChildViewById(rootView, id);
      if (rlDrop == null) {
        break missingId;
      }

      id = R.id.tv_drop;
      TextView tvDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ListItemGiftWallInfoOldBinding((FrameLayout) rootView, giftImg, giftName, giftNum,
          ivDrop, llGiftGroup, rlDrop, tvDrop);
    }
    // Reached only after a break; it turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
