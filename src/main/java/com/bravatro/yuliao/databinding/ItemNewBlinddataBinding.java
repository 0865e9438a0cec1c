/*
 * Binds the item_new_blinddata layout, whose root is itself a BLConstraintLayout, to typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up fifteen descendants by id in
 * declaration order, throws on the first missing one, and then builds the immutable holder. The
 * root is exposed twice, through getRoot and as clShadow, so code writing through either one
 * changes the same view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public final class ItemNewBlinddataBinding implements ViewBinding {
  /**
   * Holds the layout root; the same reference is also stored in clShadow.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final BLConstraintLayout clShadow;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final AppCompatImageView imgTag;

  /**
   * ivAvatar1 to ivAvatar4 are four independent required views; a layout lacking any one of them
   * makes bind fail.
   */
  @NonNull
  public final BLImageView ivAvatar1;

  @NonNull
  public final BLImageView ivAvatar2;

  @NonNull
  public final BLImageView ivAvatar3;

  @NonNull
  public final BLImageView ivAvatar4;

  @NonNull
  public final RvSVGAImageView ivGiftRedPack;

  @NonNull
  public final AppCompatImageView ivHotAnim;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final BLTextView tvHotValue;

  @NonNull
  public final BLTextView tvMNum;

  @NonNull
  public final AppCompatTextView tvNoMai;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  @NonNull
  public final AppCompatImageView view1;

  /**
   * Private; the only caller is bind, which passes rootView for both the root and clShadow.
   */
  private ItemNewBlinddataBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull BLConstraintLayout clShadow,
      @NonNull FrameLayout flLayout, @NonNull AppCompatImageView imgTag,
      @NonNull BLImageView ivAvatar1, @NonNull BLImageView ivAvatar2,
      @NonNull BLImageView ivAvatar3, @NonNull BLImageView ivAvatar4,
      @NonNull RvSVGAImageView ivGiftRedPack, @NonNull AppCompatImageView ivHotAnim,
      @NonNull ShapeableImageView ivRoomAvatar, @NonNull BLTextView tvHotValue,
      @NonNull BLTextView tvMNum, @NonNull AppCompatTextView tvNoMai,
      @NonNull AppCompatTextView tvRoomTitle, @NonNull AppCompatImageView view1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clShadow = clShadow;
    this.flLayout = flLayout;
    this.imgTag = imgTag;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivGiftRedPack = ivGiftRedPack;
    this.ivHotAnim = ivHotAnim;
    this.ivRoomAvatar = ivRoomAvatar;
    this.tvHotValue = tvHotValue;
    this.tvMNum = tvMNum;
    this.tvNoMai = tvNoMai;
    this.tvRoomTitle = tvRoomTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not turned into LayoutParams, and
   * the caller attaches the returned root.
   */
  @NonNull
  public static ItemNewBlinddataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBlinddataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not parent, comes back and can be passed to bind. A true
    // attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_new_blinddata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches only the children of
   * rootView and their descendants.
   */
  @NonNull
  public static ItemNewBlinddataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById never matches rootView itself. The cast cannot
      // yield null, so id keeps R.id.cl_1 and this step never breaks out; a root of another type
      // throws ClassCastException instead.
      BLConstraintLayout clShadow = (BLConstraintLayout) rootView;

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.img_tag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      BLImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      BLImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      BLImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_4;
      BLImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_gift_red_pack;
      RvSVGAImageView ivGiftRedPack = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedPack == null) {
        break missingId;
      }

      id = R.id.iv_hot_anim;
      AppCompatImageView ivHotAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivHotAnim == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      ShapeableImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      BLTextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tv_m_num;
      BLTextView tvMNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMNum == null) {
        break missingId;
      }

      id = R.id.tv_no_mai;
      AppCompatTextView tvNoMai = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMai == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      AppCompatTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      AppCompatImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemNewBlinddataBinding((BLConstraintLayout) rootView, cl1, clShadow, flLayout,
          imgTag, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, ivGiftRedPack, ivHotAnim,
          ivRoomAvatar, tvHotValue, tvMNum, tvNoMai, tvRoomTitle, view1);
    }
    // Reached only through a break, with id set by the failed lookup. If iv_avatar_3 is missing,
    // cl1 through ivAvatar2 succeed, id is R.id.iv_avatar_3, and the message ends with its full
    // name in package:id/iv_avatar_3 form. Later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
