/*
 * Declares the typed view fields and one bindable FunRoomInfo variable for the party-room list
 * item; a concrete subclass supplies the values. Every inflate and bind entry point ends in
 * ViewDataBinding with R.layout.item_party_normal, so the data-binding library resolves that
 * layout to its binding class and maps the views. The overloads without a component argument only
 * add DataBindingUtil's default component. After construction, callers hand a room to
 * setFunRoomInfo, and getFunRoomInfo returns whatever was last stored, or null before the first
 * set.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class ItemPartyNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomePk;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final RvSVGAImageView ivGiftRedpack;

  @NonNull
  public final RvSVGAImageView ivGiftRedpackFm;

  @NonNull
  public final RvSVGAImageView ivHomePartyPkSvga;

  @NonNull
  public final ImageView ivHourRankFirst;

  @NonNull
  public final ImageView ivMyGuardian;

  @NonNull
  public final RvSVGAImageView ivPkSvga;

  @NonNull
  public final RvSVGAImageView ivRoomPking;

  @NonNull
  public final RvSVGAImageView ivRoomPkingFm;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView leftPkLive;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView live;

  @NonNull
  public final LinearLayout llPkLeftRoomOnline;

  @NonNull
  public final LinearLayout llPkRightRoomOnline;

  @NonNull
  public final LinearLayout llRoomOnline;

  @NonNull
  public final FrameLayout mFlPkChair;

  @NonNull
  public final ImageView pkImgLeftTag;

  @NonNull
  public final ImageView pkImgRightTag;

  @NonNull
  public final ShapeableImageView pkLeftAvatar;

  @NonNull
  public final ShapeableImageView pkRightAvatar;

  @NonNull
  public final ImageView rightPkLive;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView tvLeftNick;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPkLeftTitle;

  @NonNull
  public final TextView tvPkLeftroomOnline;

  @NonNull
  public final TextView tvPkRightTitle;

  @NonNull
  public final TextView tvPkRightroomOnline;

  @NonNull
  public final TextView tvRightNick;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RView vAvatarBorder;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgBorder;

  @Bindable
  protected FunRoomInfo mFunRoomInfo;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields. The views
   * arrive already located by the subclass and are only stored here, in parameter order.
   */
  protected ItemPartyNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomePk, ConstraintLayout clNormal, ShapeableImageView imgAvatar,
      ImageView imgTag, ImageView ivAngelMark, RvSVGAImageView ivGiftRedpack,
      RvSVGAImageView ivGiftRedpackFm, RvSVGAImageView ivHomePartyPkSvga,
      ImageView ivHourRankFirst, ImageView ivMyGuardian, RvSVGAImageView ivPkSvga,
      RvSVGAImageView ivRoomPking, RvSVGAImageView ivRoomPkingFm, ImageView ivTag,
      ImageView leftPkLive, View leftView, ImageView live, LinearLayout llPkLeftRoomOnline,
      LinearLayout llPkRightRoomOnline, LinearLayout llRoomOnline, FrameLayout mFlPkChair,
      ImageView pkImgLeftTag, ImageView pkImgRightTag, ShapeableImageView pkLeftAvatar,
      ShapeableImageView pkRightAvatar, ImageView rightPkLive, View rightView, TextView tvLeftNick,
      TextView tvNick, TextView tvPkLeftTitle, TextView tvPkLeftroomOnline, TextView tvPkRightTitle,
      TextView tvPkRightroomOnline, TextView tvRightNick, TextView tvRoomOnline, TextView tvTitle,
      RView vAvatarBorder, View vBg, View vBgBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePk = clHomePk;
    this.clNormal = clNormal;
    this.imgAvatar = imgAvatar;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.ivGiftRedpack = ivGiftRedpack;
    this.ivGiftRedpackFm = ivGiftRedpackFm;
    this.ivHomePartyPkSvga = ivHomePartyPkSvga;
    this.ivHourRankFirst = ivHourRankFirst;
    this.ivMyGuardian = ivMyGuardian;
    this.ivPkSvga = ivPkSvga;
    this.ivRoomPking = ivRoomPking;
    this.ivRoomPkingFm = ivRoomPkingFm;
    this.ivTag = ivTag;
    this.leftPkLive = leftPkLive;
    this.leftView = leftView;
    this.live = live;
    this.llPkLeftRoomOnline = llPkLeftRoomOnline;
    this.llPkRightRoomOnline = llPkRightRoomOnline;
    this.llRoomOnline = llRoomOnline;
    this.mFlPkChair = mFlPkChair;
    this.pkImgLeftTag = pkImgLeftTag;
    this.pkImgRightTag = pkImgRightTag;
    this.pkLeftAvatar = pkLeftAvatar;
    this.pkRightAvatar = pkRightAvatar;
    this.rightPkLive = rightPkLive;
    this.rightView = rightView;
    this.tvLeftNick = tvLeftNick;
    this.tvNick = tvNick;
    this.tvPkLeftTitle = tvPkLeftTitle;
    this.tvPkLeftroomOnline = tvPkLeftroomOnline;
    this.tvPkRightTitle = tvPkRightTitle;
    this.tvPkRightroomOnline = tvPkRightroomOnline;
    this.tvRightNick = tvRightNick;
    this.tvRoomOnline = tvRoomOnline;
    this.tvTitle = tvTitle;
    this.vAvatarBorder = vAvatarBorder;
    this.vBg = vBg;
    this.vBgBorder = vBgBorder;
  }

  /**
   * Abstract so that the implementing class both stores mFunRoomInfo and marks its bindings for
   * refresh; storing the field alone would not update any view.
   */
  public abstract void setFunRoomInfo(@Nullable FunRoomInfo funRoomInfo);

  @Nullable
  public FunRoomInfo getFunRoomInfo() {
    // Returns the stored field directly, so it reflects the last value set even before the views
    // have been rebound.
    return mFunRoomInfo;
  }

  @NonNull
  public static ItemPartyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; the four-argument
    // form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_party_normal into root, attaching it when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemPartyNormalBinding>inflateInternal(inflater, R.layout.item_party_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach false, so the item is created
    // without a parent.
    return ViewDataBinding.<ItemPartyNormalBinding>inflateInternal(inflater, R.layout.item_party_normal, null, false, component);
  }

  public static ItemPartyNormalBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id to produce the binding for view, which is
    // then cast to this type.
    return (ItemPartyNormalBinding)bind(component, view, R.layout.item_party_normal);
  }
}
