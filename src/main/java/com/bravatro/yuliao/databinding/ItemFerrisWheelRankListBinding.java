/*
 * Holds direct references to the eleven views of the item_ferris_wheel_rank_list row under a
 * ConstraintLayout root: two images, eight text views (one of them a BLTextView) and a plain
 * background View. inflate creates the row without attaching it, attaches it only when asked, and
 * hands it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * missing. The private constructor is reached only through bind, so every field it stores is
 * non-null.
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

public final class ItemFerrisWheelRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  /**
   * Typed as BLTextView rather than AppCompatTextView, so the view with id tv_gift_price must be
   * that class for the lookup's assignment to succeed.
   */
  @NonNull
  public final BLTextView tvGiftPrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so any view class carrying id view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ItemFerrisWheelRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivGiftIcon,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvGiftNum,
      @NonNull BLTextView tvGiftPrice, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGiftIcon = ivGiftIcon;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisWheelRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated with no layout parameters from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWheelRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because an attaching inflate returns the parent instead
    // of the row. The row is added separately below, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.item_ferris_wheel_rank_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWheelRankListBinding bind(@NonNull View rootView) {
    // Ids are checked in the order written. For example, if both tv_name and tv_time are absent,
    // the exception names tv_name because that check comes first.
    int iv_avatar = R.id.iv_avatar;

    // findChildViewById searches under the given root for the id and returns null when nothing
    // matches, which the check below turns into an exception.
    AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, iv_avatar);
    if (ivAvatar == null) {
      String missingId = rootView.getResources().getResourceName(iv_avatar);
      // A missing view is reported as a NullPointerException naming the id's resource name, so no
      // binding with a null field is ever built.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int iv_gift_icon = R.id.iv_gift_icon;

    AppCompatImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, iv_gift_icon);
    if (ivGiftIcon == null) {
      String missingId = rootView.getResources().getResourceName(iv_gift_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_1 = R.id.tv_1;

    AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, tv_1);
    if (tv1 == null) {
      String missingId = rootView.getResources().getResourceName(tv_1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_2 = R.id.tv_2;

    AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, tv_2);
    if (tv2 == null) {
      String missingId = rootView.getResources().getResourceName(tv_2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_gift_name = R.id.tv_gift_name;

    AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, tv_gift_name);
    if (tvGiftName == null) {
      String missingId = rootView.getResources().getResourceName(tv_gift_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_gift_num = R.id.tv_gift_num;

    AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, tv_gift_num);
    if (tvGiftNum == null) {
      String missingId = rootView.getResources().getResourceName(tv_gift_num);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_gift_price = R.id.tv_gift_price;

    // Assigning to BLTextView throws ClassCastException if the view carrying this id is a plain
    // text view.
    BLTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, tv_gift_price);
    if (tvGiftPrice == null) {
      String missingId = rootView.getResources().getResourceName(tv_gift_price);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_name = R.id.tv_name;

    AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, tv_name);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int tv_time = R.id.tv_time;

    AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, tv_time);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(tv_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int view_bg = R.id.view_bg;

    View viewBg = ViewBindings.findChildViewById(rootView, view_bg);
    if (viewBg == null) {
      String missingId = rootView.getResources().getResourceName(view_bg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed; by this point every child has
    // passed its null check.
    return new ItemFerrisWheelRankListBinding((ConstraintLayout) rootView, ivAvatar, ivGiftIcon,
        tv1, tv2, tvGiftName, tvGiftNum, tvGiftPrice, tvName, tvTime, viewBg);
  }
}
