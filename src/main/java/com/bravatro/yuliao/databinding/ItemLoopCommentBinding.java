/*
 * Looks up the six child views of item_loop_comment once and keeps them in final fields, so
 * callers reach the avatar, like icon, emoticon, text container, name and text without searching
 * again. Both inflate overloads inflate detached, optionally add the view to the parent and then
 * pass the root to bind. bind either finds every required view and builds the holder, or throws
 * while naming the first view it could not find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public final class ItemLoopCommentBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout, and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private ItemLoopCommentBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView imgLike, @NonNull ImageView ivEmoticon, @NonNull LinearLayout llText,
      @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgLike = imgLike;
    this.ivEmoticon = ivEmoticon;
    this.llText = llText;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than the parent, while
    // the parent, if any, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_loop_comment, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoopCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching. On the first missing view,
    // break exits with id still naming that view for the error below.
    missingId: {
      id = R.id.avatar_view;
      // Searches the children under rootView for this id. A null result means the layout lacks the
      // view.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.iv_emoticon;
      ImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemLoopCommentBinding((ConstraintLayout) rootView, avatarView, imgLike,
          ivEmoticon, llText, tvName, tvText);
    }
    // getResourceName returns the full package:type/entry name of the id that failed, which makes
    // the message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
