/*
 * Binds the layout_head_all_room_red_packet_claim layout, whose ConstraintLayout root holds twelve
 * required children: a BLImageView, four AppCompatImageViews, an RvSVGAImageView, a LinearLayout
 * and five AppCompatTextViews. bind looks the children up one by one in a fixed order, aborts at
 * the first missing id, and then builds the instance, while inflate just creates the tree and
 * calls bind. The llRoot field is the root itself, so it and getRoot always return the same
 * ConstraintLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public final class LayoutHeadAllRoomRedPacketClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCharmLevel;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final RvSVGAImageView ivNamePlate;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * Not a child lookup: bind fills this from rootView, so changes made through llRoot apply to the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * The only container among the bound views; anything placed inside it has no field here and must
   * be reached through it.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvText;

  private LayoutHeadAllRoomRedPacketClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView ivAvatar, @NonNull AppCompatImageView ivCharmLevel,
      @NonNull AppCompatImageView ivGold, @NonNull AppCompatImageView ivLevel,
      @NonNull RvSVGAImageView ivNamePlate, @NonNull AppCompatImageView ivSex,
      @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llTag, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivGold = ivGold;
    this.ivLevel = ivLevel;
    this.ivNamePlate = ivNamePlate;
    this.ivSex = ivSex;
    this.llRoot = llRoot;
    this.llTag = llTag;
    this.tv1 = tv1;
    this.tvCount = tvCount;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadAllRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadAllRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching, and the addView call below attaches once when
    // attachToParent is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.layout_head_all_room_red_packet_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadAllRoomRedPacketClaimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before calling findChildViewById, so on a break the shared code after
    // the block reports the exact child that was missing.
    missingId: {
      // For instance, if iv_avatar is present but iv_charm_level is absent, control leaves at the
      // second check with id equal to R.id.iv_charm_level, and the remaining ten lookups are
      // skipped.
      id = R.id.iv_avatar;
      BLImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      AppCompatImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_name_plate;
      RvSVGAImageView ivNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (ivNamePlate == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // Because this cast comes after the first six lookups, a missing view among iv_avatar to
      // iv_sex is reported first; only once those succeed does a root that is not a
      // ConstraintLayout fail here with ClassCastException.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast again and passed both as root and as llRoot; the argument order must
      // match the constructor's parameters, since several share the type AppCompatTextView and a
      // swap would still compile.
      return new LayoutHeadAllRoomRedPacketClaimBinding((ConstraintLayout) rootView, ivAvatar,
          ivCharmLevel, ivGold, ivLevel, ivNamePlate, ivSex, llRoot, llTag, tv1, tvCount, tvGold,
          tvNick, tvText);
    }
    // getResourceName gives the full name of the failed id, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
