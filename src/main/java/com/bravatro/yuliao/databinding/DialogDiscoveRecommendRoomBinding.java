/*
 * Holds direct references to the twelve views of the dialog_discove_recommend_room layout, so
 * callers can reach them without looking each one up again. Callers either use an inflate
 * overload, which ends in bind, or pass a view that is already inflated straight to bind. bind
 * looks up every child by ID, stops at the first one that is absent and throws, so an instance
 * exists only when all views were found. The root must be a FrameLayout, because bind casts it
 * before calling the private constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class DialogDiscoveRecommendRoomBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, which
   * returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRoomBg;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final ConstraintLayout mLlBg;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BLTextView tvType;

  /**
   * Private, so instances come only from bind, which makes sure every argument is a view that was
   * actually found.
   */
  private DialogDiscoveRecommendRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivRoomBg, @NonNull AppCompatImageView ivType,
      @NonNull AppCompatImageView ivUserHead, @NonNull ConstraintLayout mLlBg,
      @NonNull TextView tvChatNum, @NonNull TextView tvNick, @NonNull AppCompatTextView tvRoomName,
      @NonNull BLTextView tvSure, @NonNull AppCompatTextView tvTime, @NonNull BLTextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRoomBg = ivRoomBg;
    this.ivType = ivType;
    this.ivUserHead = ivUserHead;
    this.mLlBg = mLlBg;
    this.tvChatNum = tvChatNum;
    this.tvNick = tvNick;
    this.tvRoomName = tvRoomName;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscoveRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; the same as
    // passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscoveRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout parameters, and attaching is done separately below. When attachToParent is true the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_discove_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscoveRecommendRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in a fixed order. If, for example, both tvNick and tvTime are absent, the error
    // names tvNick, because it is looked up first.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRoomBg;
      AppCompatImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The resource ID here is iv_user_head while the field is ivUserHead, so search the layout
      // for the underscored name.
      id = R.id.iv_user_head;
      AppCompatImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.mLlBg;
      ConstraintLayout mLlBg = ViewBindings.findChildViewById(rootView, id);
      if (mLlBg == null) {
        break missingId;
      }

      id = R.id.tvChatNum;
      TextView tvChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNum == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvSure;
      BLTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      BLTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when every
      // child was found.
      return new DialogDiscoveRecommendRoomBinding((FrameLayout) rootView, ivBack, ivRoomBg, ivType,
          ivUserHead, mLlBg, tvChatNum, tvNick, tvRoomName, tvSure, tvTime, tvType);
    }
    // Reached only through a break, so id always holds the lookup that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
