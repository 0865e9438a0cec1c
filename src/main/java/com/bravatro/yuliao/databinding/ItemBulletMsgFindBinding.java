package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

/**
 * Binds the item_bullet_msg_find layout: a ConstraintLayout root holding a circular avatar and one
 * text view. Both inflate overloads inflate without attaching, add the root to the parent only
 * when requested, and pass it to bind. bind finds each child by id and returns the holder, or
 * throws NullPointerException with the name of the first id it could not find.
 */
public final class ItemBulletMsgFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so a holder exists only after bind has found both children.
   */
  private ItemBulletMsgFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletMsgFindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves adding the view to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletMsgFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the inflated root is what reaches bind. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_bullet_msg_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletMsgFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is stored before each lookup, so when tv_text alone is missing the exception names
    // tv_text. If iv_avatar is missing, the exception names iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBulletMsgFindBinding((ConstraintLayout) rootView, ivAvatar, tvText);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
