/*
 * Exposes the 44 views of the item_tk_my_room layout as final public fields, together with one
 * bindable FunRoomInfo. A subclass receives the already-located views through the protected
 * constructor and implements setFunRoomInfo. The static inflate overloads build a new view tree
 * from that layout. The bind overloads wrap a tree that already exists. The two-argument-component
 * overloads are deprecated and take an explicit binding component, while the others pass the
 * default one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.VImageView;

/**
 * Every view field is final and set once in the constructor, so references stay valid for the life
 * of the binding even if the views are later hidden.
 */
public abstract class ItemTkMyRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomePk;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clRoomMics;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  /**
   * Four separate VImageView fields rather than an array, so any code that fills them must address
   * each one by name.
   */
  @NonNull
  public final VImageView ivAvatar1;

  @NonNull
  public final VImageView ivAvatar2;

  @NonNull
  public final VImageView ivAvatar3;

  @NonNull
  public final VImageView ivAvatar4;

  /**
   * This and five other fields are typed RvSVGAImageView, so callers can use that widget's own API
   * on them, not only the ImageView API.
   */
  @NonNull
  public final RvSVGAImageView ivGiftRedpack;

  @NonNull
  public final RvSVGAImageView ivGiftRedpackFm;

  @NonNull
  public final RvSVGAImageView ivHomePartyPkSvga;

  @NonNull
  public final ImageView ivHourRankFirst;

  @NonNull
  public final ImageView ivLike;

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

  /**
   * Left, right and general online-count containers are separate LinearLayout fields, each with
   * its own TextView field further down.
   */
  @NonNull
  public final LinearLayout llPkLeftRoomOnline;

  @NonNull
  public final LinearLayout llPkRightRoomOnline;

  @NonNull
  public final LinearLayout llRoomOnline;

  @NonNull
  public final ImageView pkImgLeftTag;

  @NonNull
  public final ImageView pkImgRightTag;

  /**
   * The left and right PK avatars share the ShapeableImageView type with imgAvatar, unlike the
   * VImageView avatars above.
   */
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
  public final TextView tvMicNone;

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
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBg is typed only as View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Written by the subclass setter and read by the getter; it is null until a room info is set.
   */
  @Bindable
  protected FunRoomInfo mFunRoomInfo;

  /**
   * The argument order must match exactly, since every parameter after the first three is
   * positional and many share a type; swapping two ImageView or TextView arguments would compile
   * but bind the wrong views.
   */
  protected ItemTkMyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomePk, ConstraintLayout clNormal, ConstraintLayout clRoomMics,
      ShapeableImageView imgAvatar, ImageView imgTag, ImageView ivAngelMark, VImageView ivAvatar1,
      VImageView ivAvatar2, VImageView ivAvatar3, VImageView ivAvatar4,
      RvSVGAImageView ivGiftRedpack, RvSVGAImageView ivGiftRedpackFm,
      RvSVGAImageView ivHomePartyPkSvga, ImageView ivHourRankFirst, ImageView ivLike,
      ImageView ivMyGuardian, RvSVGAImageView ivPkSvga, RvSVGAImageView ivRoomPking,
      RvSVGAImageView ivRoomPkingFm, ImageView ivTag, ImageView leftPkLive, View leftView,
      ImageView live, LinearLayout llPkLeftRoomOnline, LinearLayout llPkRightRoomOnline,
      LinearLayout llRoomOnline, ImageView pkImgLeftTag, ImageView pkImgRightTag,
      ShapeableImageView pkLeftAvatar, ShapeableImageView pkRightAvatar, ImageView rightPkLive,
      View rightView, TextView tvLeftNick, TextView tvMicNone, TextView tvNick,
      TextView tvPkLeftTitle, TextView tvPkLeftroomOnline, TextView tvPkRightTitle,
      TextView tvPkRightroomOnline, TextView tvRightNick, TextView tvRoomOnline,
      TextView tvTagName, TextView tvTitle, View vBg) {
    // The base class is set up first, then the view references are stored; none of them is checked
    // for null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePk = clHomePk;
    this.clNormal = clNormal;
    this.clRoomMics = clRoomMics;
    this.imgAvatar = imgAvatar;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivGiftRedpack = ivGiftRedpack;
    this.ivGiftRedpackFm = ivGiftRedpackFm;
    this.ivHomePartyPkSvga = ivHomePartyPkSvga;
    this.ivHourRankFirst = ivHourRankFirst;
    this.ivLike = ivLike;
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
    this.pkImgLeftTag = pkImgLeftTag;
    this.pkImgRightTag = pkImgRightTag;
    this.pkLeftAvatar = pkLeftAvatar;
    this.pkRightAvatar = pkRightAvatar;
    this.rightPkLive = rightPkLive;
    this.rightView = rightView;
    this.tvLeftNick = tvLeftNick;
    this.tvMicNone = tvMicNone;
    this.tvNick = tvNick;
    this.tvPkLeftTitle = tvPkLeftTitle;
    this.tvPkLeftroomOnline = tvPkLeftroomOnline;
    this.tvPkRightTitle = tvPkRightTitle;
    this.tvPkRightroomOnline = tvPkRightroomOnline;
    this.tvRightNick = tvRightNick;
    this.tvRoomOnline = tvRoomOnline;
    this.tvTagName = tvTagName;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  /**
   * Implemented by the concrete binding, which decides when the room info is applied to the views.
   */
  public abstract void setFunRoomInfo(@Nullable FunRoomInfo funRoomInfo);

  /**
   * Returns whatever was last stored, including null, without triggering a binding pass.
   */
  @Nullable
  public FunRoomInfo getFunRoomInfo() {
    return mFunRoomInfo;
  }

  @NonNull
  public static ItemTkMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if the app never registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTkMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tk_my_room under the given parent. When attachToRoot is true the new tree is
    // added to that parent.
    return ViewDataBinding.<ItemTkMyRoomBinding>inflateInternal(inflater, R.layout.item_tk_my_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTkMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view is returned detached and any parent layout parameters
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTkMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemTkMyRoomBinding>inflateInternal(inflater, R.layout.item_tk_my_room, null, false, component);
  }

  public static ItemTkMyRoomBinding bind(@NonNull View view) {
    // For a view that was already inflated, for example one reused by a list adapter, this avoids
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTkMyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from item_tk_my_room; the layout id passed here
    // selects which binding is built.
    return (ItemTkMyRoomBinding)bind(component, view, R.layout.item_tk_my_room);
  }
}
