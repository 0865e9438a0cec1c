/*
 * Abstract binding for the item_circle_in_user_info layout: it holds final references to 45 of the
 * layout's views and one bindable variable, a MeCircleBean, whose setter the generated subclass
 * implements. The subclass passes every view through the long constructor in a fixed order and
 * decides how the bean reaches the views. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_circle_in_user_info, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.common.widget.HtmlTextView;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.circle.widget.TTextView;

@SuppressWarnings("unchecked")
public abstract class ItemCircleInUserInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so it always points at the
   * same view for the life of this binding.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clVoiceBar;

  @NonNull
  public final CardView cvItemVideo;

  @NonNull
  public final ExpandableTextView expand;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TTextView expandableText;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flCtrl;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final FrameLayout flThumb;

  @NonNull
  public final CircleImageView ivCommentAvatar1;

  @NonNull
  public final CircleImageView ivCommentAvatar2;

  @NonNull
  public final CircleImageView ivLike1;

  @NonNull
  public final CircleImageView ivLike2;

  @NonNull
  public final CircleImageView ivLike3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVoicePause;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RelativeLayout llAvatar;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final CanClickRecyclerView recyclerView;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCommentNick1;

  @NonNull
  public final TextView tvCommentNick2;

  /**
   * tvCommentText1 and tvCommentText2 are typed HtmlTextView rather than TextView, so callers get
   * that class's methods without a cast.
   */
  @NonNull
  public final HtmlTextView tvCommentText1;

  @NonNull
  public final HtmlTextView tvCommentText2;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvThumb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisits;

  /**
   * tvVoiceTime is a Chronometer, not a TextView, despite its prefix.
   */
  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Written only through the subclass's setDynamicInfo; getDynamicInfo returns the last value set,
   * or null before any call.
   */
  @Bindable
  protected MeCircleBean mDynamicInfo;

  /**
   * The parameters follow the field order above, and the subclass casts its bindings array in this
   * same order; adding or moving a view means changing both places together.
   */
  protected ItemCircleInUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, ConstraintLayout clVoiceBar, CardView cvItemVideo,
      ExpandableTextView expand, TextView expandCollapse, TTextView expandableText,
      FrameLayout flAvatar, FrameLayout flComment, FrameLayout flCtrl, FrameLayout flGift,
      FrameLayout flState, FrameLayout flThumb, CircleImageView ivCommentAvatar1,
      CircleImageView ivCommentAvatar2, CircleImageView ivLike1, CircleImageView ivLike2,
      CircleImageView ivLike3, ImageView ivMore, ImageView ivPlayVideo, ImageView ivState,
      ImageView ivVoicePause, ImageView ivVoicePlay, ConstraintLayout layoutComment,
      LinearLayout layoutLike, RelativeLayout llAvatar, LinearLayout llOrder,
      LinearLayout llUserInfo, CanClickRecyclerView recyclerView, TextView tvAttention,
      TextView tvChat, TextView tvCommentNick1, TextView tvCommentNick2,
      HtmlTextView tvCommentText1, HtmlTextView tvCommentText2, TextView tvGift, TextView tvLikeAmount,
      TextView tvState, TextView tvThumb, TextView tvTime, TextView tvVisits,
      Chronometer tvVoiceTime, ImageView videoCover, View viewBlank, ImageView voiceBg,
      ImageView voiceIcon) {
    // _localFieldCount is the number of observable fields the subclass asks ViewDataBinding to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clVoiceBar = clVoiceBar;
    this.cvItemVideo = cvItemVideo;
    this.expand = expand;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.flAvatar = flAvatar;
    this.flComment = flComment;
    this.flCtrl = flCtrl;
    this.flGift = flGift;
    this.flState = flState;
    this.flThumb = flThumb;
    this.ivCommentAvatar1 = ivCommentAvatar1;
    this.ivCommentAvatar2 = ivCommentAvatar2;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivMore = ivMore;
    this.ivPlayVideo = ivPlayVideo;
    this.ivState = ivState;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.llAvatar = llAvatar;
    this.llOrder = llOrder;
    this.llUserInfo = llUserInfo;
    this.recyclerView = recyclerView;
    this.tvAttention = tvAttention;
    this.tvChat = tvChat;
    this.tvCommentNick1 = tvCommentNick1;
    this.tvCommentNick2 = tvCommentNick2;
    this.tvCommentText1 = tvCommentText1;
    this.tvCommentText2 = tvCommentText2;
    this.tvGift = tvGift;
    this.tvLikeAmount = tvLikeAmount;
    this.tvState = tvState;
    this.tvThumb = tvThumb;
    this.tvTime = tvTime;
    this.tvVisits = tvVisits;
    this.tvVoiceTime = tvVoiceTime;
    this.videoCover = videoCover;
    this.viewBlank = viewBlank;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
  }

  /**
   * The subclass decides whether setting the bean marks it dirty and schedules a rebind.
   */
  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);

  @Nullable
  public MeCircleBean getDynamicInfo() {
    return mDynamicInfo;
  }

  @NonNull
  public static ItemCircleInUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the layout id is always item_circle_in_user_info.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleInUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemCircleInUserInfoBinding>inflateInternal(inflater, R.layout.item_circle_in_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleInUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleInUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so binding.getRoot() must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ItemCircleInUserInfoBinding>inflateInternal(inflater, R.layout.item_circle_in_user_info, null, false, component);
  }

  public static ItemCircleInUserInfoBinding bind(@NonNull View view) {
    // For a view already inflated from item_circle_in_user_info, for example inside a list
    // adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleInUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to an ItemCircleInUserInfoBinding subclass.
    return (ItemCircleInUserInfoBinding)bind(component, view, R.layout.item_circle_in_user_info);
  }
}
