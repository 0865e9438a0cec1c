/*
 * Binds the item_lrs_game_home_friend_list layout to five typed child views: the avatar and status
 * images, the name and tvSexAge texts, and a BLView background. inflate inflates detached,
 * attaches the view to the parent if asked, and hands the root to bind. bind looks each view up in
 * a fixed order and either returns the holder or throws while naming the first view it cannot
 * find.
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

import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;

public final class ItemLrsGameHomeFriendListBinding implements ViewBinding {
  /**
   * The layout root, kept as the ConstraintLayout that bind cast it to and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSexAge;

  @NonNull
  public final BLView viewBg;

  private ItemLrsGameHomeFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSexAge,
      @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvSexAge = tvSexAge;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLrsGameHomeFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLrsGameHomeFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout root itself and uses parent only for layout params.
    View root = inflater.inflate(R.layout.item_lrs_game_home_friend_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLrsGameHomeFriendListBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is stored before the search, so a break leaves it naming the missing
    // view.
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      AppCompatTextView tvSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // findChildViewById is generic, so a view of another type at this id fails with
      // ClassCastException on this assignment rather than returning null.
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Runs only once all five views are found. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new ItemLrsGameHomeFriendListBinding((ConstraintLayout) rootView, ivAvatar, ivStatus,
          tvName, tvSexAge, viewBg);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
