/*
 * Binds the item_new_index_room_list layout, a ConstraintLayout root with eighteen named
 * descendants, including a nested ConstraintLayout, a FrameLayout, four avatar images, cover
 * images, badges and text labels. Callers obtain an instance through inflate, which always ends in
 * bind, or by passing an existing root straight to bind, for example when a recycled item view is
 * rebound. bind searches for each ID in a fixed order and builds the binding only when every view
 * is found; otherwise it throws, naming the first absent ID. After construction the fields are
 * final, so one binding serves one root for its whole life.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

public final class ItemNewIndexRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final BLImageView ivAvatar1;

  @NonNull
  public final BLImageView ivAvatar2;

  @NonNull
  public final BLImageView ivAvatar3;

  @NonNull
  public final BLImageView ivAvatar4;

  @NonNull
  public final AppCompatImageView ivHotAnim;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageBg;

  @NonNull
  public final AppCompatImageView ivPkRoom;

  @NonNull
  public final AppCompatImageView ivRoomType;

  @NonNull
  public final BLTextView tvHotValue;

  @NonNull
  public final BLTextView tvMNum;

  @NonNull
  public final AppCompatTextView tvNoMai;

  @NonNull
  public final AppCompatTextView tvRoomId;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewIdBg;

  private ItemNewIndexRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull FrameLayout flLayout, @NonNull BLImageView ivAvatar1,
      @NonNull BLImageView ivAvatar2, @NonNull BLImageView ivAvatar3,
      @NonNull BLImageView ivAvatar4, @NonNull AppCompatImageView ivHotAnim,
      @NonNull RoundImageView ivImage, @NonNull AppCompatImageView ivImageBg,
      @NonNull AppCompatImageView ivPkRoom, @NonNull AppCompatImageView ivRoomType,
      @NonNull BLTextView tvHotValue, @NonNull BLTextView tvMNum,
      @NonNull AppCompatTextView tvNoMai, @NonNull AppCompatTextView tvRoomId,
      @NonNull AppCompatTextView tvRoomName, @NonNull View viewBg, @NonNull View viewIdBg) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.flLayout = flLayout;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivHotAnim = ivHotAnim;
    this.ivImage = ivImage;
    this.ivImageBg = ivImageBg;
    this.ivPkRoom = ivPkRoom;
    this.ivRoomType = ivRoomType;
    this.tvHotValue = tvHotValue;
    this.tvMNum = tvMNum;
    this.tvNoMai = tvNoMai;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.viewBg = viewBg;
    this.viewIdBg = viewIdBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewIndexRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewIndexRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; the item is added
    // afterwards when requested, and bind always receives the item's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_new_index_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewIndexRoomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id still set to the ID just searched, so the code after the
    // block can report that view.
    missingId: {
      // cl1 is a nested ConstraintLayout below the root; it is found by ID like the leaf views and
      // does not change what bind casts the root to.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      // flLayout is looked up as a FrameLayout; a different widget type under this ID would fail
      // with a cast error rather than a null result.
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      // All four avatar slots are required, so a layout variant with fewer avatars fails at the
      // first missing slot, for example iv_avatar_3 if it has only two.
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

      id = R.id.iv_hot_anim;
      AppCompatImageView ivHotAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivHotAnim == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // ivImage uses the app's RoundImageView type, unlike the AppCompatImageView ivImage in the
      // hot-room item binding, so code shared between the two items cannot treat those fields as
      // the same type.
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_bg;
      AppCompatImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.iv_pk_room;
      AppCompatImageView ivPkRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRoom == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      AppCompatImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      BLTextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      // tvHotValue and tvMNum are BLTextView; tvNoMai, tvRoomId and tvRoomName below are
      // AppCompatTextView.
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

      id = R.id.tv_room_id;
      AppCompatTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // viewBg and viewIdBg accept any View subtype because their fields are declared as View.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_id_bg;
      View viewIdBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIdBg == null) {
        break missingId;
      }

      // Arguments must stay in lookup and field order; several neighbouring parameters share a
      // type, such as the four BLImageView avatars, so a swap would compile and silently bind the
      // wrong view.
      return new ItemNewIndexRoomListBinding((ConstraintLayout) rootView, cl1, flLayout, ivAvatar1,
          ivAvatar2, ivAvatar3, ivAvatar4, ivHotAnim, ivImage, ivImageBg, ivPkRoom, ivRoomType,
          tvHotValue, tvMNum, tvNoMai, tvRoomId, tvRoomName, viewBg, viewIdBg);
    }
    // The numeric ID is turned into its package:type/name string, so a missing tv_no_mai produces
    // a message ending in id/tv_no_mai; only the first missing view is named, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
