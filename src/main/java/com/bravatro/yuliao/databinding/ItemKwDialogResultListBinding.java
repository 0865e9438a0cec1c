/*
 * Binds a result list row: a ConstraintLayout root with avatar and status images, a
 * LinearLayoutCompat, a name text view and two KWTextView position views. The inflate overloads
 * create the tree and pass it to bind. bind checks all six children in a fixed order and either
 * builds the binding with every field non-null or throws a NullPointerException naming the first
 * absent ID.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class ItemKwDialogResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * A required view like the others; bind fails if the layout has no ll_me, even if a caller never
   * uses it.
   */
  @NonNull
  public final LinearLayoutCompat llMe;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final KWTextView tvPosition;

  /**
   * Separate from tvPosition and looked up under its own ID, so the two fields always refer to two
   * distinct views.
   */
  @NonNull
  public final KWTextView tvPositionMe;

  private ItemKwDialogResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivStatus,
      @NonNull LinearLayoutCompat llMe, @NonNull AppCompatTextView tvName,
      @NonNull KWTextView tvPosition, @NonNull KWTextView tvPositionMe) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.llMe = llMe;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPositionMe = tvPositionMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKwDialogResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so getRoot() is detached when this returns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKwDialogResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, root receives that parent's layout parameters without being added to
    // it; the adding happens below only on request.
    View root = inflater.inflate(R.layout.item_kw_dialog_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKwDialogResultListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Declared as LinearLayoutCompat, so a view of another class under ll_me makes this
      // assignment throw ClassCastException.
      id = R.id.ll_me;
      LinearLayoutCompat llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      KWTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_me;
      KWTextView tvPositionMe = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionMe == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ItemKwDialogResultListBinding((ConstraintLayout) rootView, ivAvatar, ivStatus, llMe,
          tvName, tvPosition, tvPositionMe);
    }
    // Lookups run in a fixed order: a row missing both tv_name and tv_position_me breaks at
    // tv_name first and reports id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
