/*
 * Wraps an inflated dialog_kw_vote_result layout and exposes its eight required child views as
 * final fields, so callers do not have to repeat the lookups. An instance comes from inflate,
 * which builds the view tree and passes it to bind, or from calling bind directly on a tree the
 * caller already holds. The constructor is private, so bind is the only place an instance is
 * built. bind either finds every view or throws, so a returned binding never holds a null field.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class DialogKwVoteResultBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the passed view to ConstraintLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBg;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final KWTextView tvContent;

  @NonNull
  public final KWTextView tvContent1;

  @NonNull
  public final KWTextView tvPosition;

  @NonNull
  public final View viewLine;

  private DialogKwVoteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarBg, @NonNull AppCompatImageView ivBg,
      @NonNull KWTextView tvContent, @NonNull KWTextView tvContent1, @NonNull KWTextView tvPosition,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvPosition = tvPosition;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKwVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no parent-based layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKwVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind always receives the inflated root rather than the parent. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_kw_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKwVoteResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. The labeled break skips the
    // constructor and leaves id set to the lookup that failed. For example, if tv_content is
    // absent, the block exits with id equal to R.id.tv_content, and the message ends with its full
    // name in package:id/tv_content form.
    missingId: {
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      AppCompatImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      KWTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      KWTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_position;
      KWTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogKwVoteResultBinding((ConstraintLayout) rootView, clUser, ivAvatar,
          ivAvatarBg, ivBg, tvContent, tvContent1, tvPosition, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
