/*
 * Binds the dialog_mask_gift_result layout into one icon, four text views and a background view,
 * all reached through final public fields. inflate creates the tree and delegates to bind. bind
 * either finds every required id under the root or throws an exception that names the first one it
 * could not find.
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

import com.bravatro.yuliao.R;

public final class DialogMaskGiftResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Bound as AppCompatTextView here, while DialogMaskGiftBinding binds its tv_trick_num as
   * RTextView; each binding takes the type from its own layout.
   */
  @NonNull
  public final AppCompatTextView tvTrickNum;

  @NonNull
  public final View viewBg;

  /**
   * Reachable only from bind, after all six children were found, so no field is ever null.
   */
  private DialogMaskGiftResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTrickNum, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tv1 = tv1;
    this.tvClose = tvClose;
    this.tvTip = tvTip;
    this.tvTrickNum = tvTrickNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaskGiftResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaskGiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the return value as the layout's root;
    // attaching happens separately so bind never receives the parent.
    View root = inflater.inflate(R.layout.dialog_mask_gift_result, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaskGiftResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Views are searched in the order iv_icon, tv_1, tv_close, tv_tip, tv_trick_num, view_bg.
    // Example: with tv_close and tv_tip both absent, the break leaves id at R.id.tv_close and
    // tv_tip is never searched.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_trick_num;
      AppCompatTextView tvTrickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrickNum == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogMaskGiftResultBinding((ConstraintLayout) rootView, ivIcon, tv1, tvClose,
          tvTip, tvTrickNum, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was searched for and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
