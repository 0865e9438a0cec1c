/*
 * Gives typed access to the views of the item_mute_words layout: a round image, a role icon, and
 * nick and remove text views under a ConstraintLayout root. inflate builds the view from that
 * layout and passes it to bind. bind requires all four children and reports the first missing one
 * by resource name.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemMuteWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemove;

  private ItemMuteWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull ImageView ivRole, @NonNull TextView tvNick,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRole = ivRole;
    this.tvNick = tvNick;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuteWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuteWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind always receives the inflated root itself. A
    // true attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mute_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuteWordsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor to the error path below, carrying the id it
    // tried last.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found. Another root
      // type throws ClassCastException.
      return new ItemMuteWordsBinding((ConstraintLayout) rootView, ivImage, ivRole, tvNick,
          tvRemove);
    }
    // Example: a layout without tv_remove breaks out with id equal to R.id.tv_remove, and that
    // entry's name is used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
