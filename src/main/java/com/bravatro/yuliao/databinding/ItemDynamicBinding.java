/*
 * Declares the typed data-binding contract for the item_dynamic layout: final, non-null references
 * to 57 child views of many widget types, plus one bindable MeCircleBean variable. Every view
 * field is assigned once in the protected constructor, by a subclass that ViewDataBinding creates
 * from the layout id. The inflate and bind overloads all route to ViewDataBinding with
 * R.layout.item_dynamic. The shorter forms fill in DataBindingUtil's default component, and the
 * deprecated forms take it explicitly. setDynamicInfo is left abstract, so how the bean reaches
 * the views is decided entirely by the implementing class.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.common.widget.HtmlTextView;
import com.bravatro.yuliao.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;

/**
 * Abstract because setDynamicInfo has no body here, so only a subclass can be instantiated, and
 * callers receive one through inflate or bind.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AudioBar audioBar;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clItemDynamic;

  @NonNull
  public final ConstraintLayout clVoiceBar;

  @NonNull
  public final CardView cvItemVideo;

  @NonNull
  public final ExpandableTextView expand;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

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

  /**
   * ivLike1 to ivLike3 are three fixed fields rather than a collection, so the binding itself
   * offers exactly three of these image slots and no more.
   */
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
  public final ImageView ivShare;

  @NonNull
  public final ShapeableImageView ivSinglePic;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RvSVGAImageView ivSvga;

  @NonNull
  public final ImageView ivVoicePause;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RelativeLayout llAvatar;

  @NonNull
  public final LinearLayout llDynamicInfo;

  @NonNull
  public final LinearLayout llDynamicTime;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final CanClickRecyclerView recyclerView;

  @NonNull
  public final SVGAImageViewNotAutoClear svgaFollowAnim;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCircleTimeText;

  /**
   * The comment views come in fixed pairs indexed 1 and 2: two plain TextViews here and two
   * HtmlTextViews below, with no third slot of either kind.
   */
  @NonNull
  public final TextView tvCommentImg1;

  @NonNull
  public final TextView tvCommentImg2;

  @NonNull
  public final HtmlTextView tvCommentText1;

  @NonNull
  public final HtmlTextView tvCommentText2;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateDay;

  @NonNull
  public final TextView tvCreateYear;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvThumb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Typed as Chronometer even though the name suggests a TextView; Chronometer extends TextView,
   * so text setters still apply, and it adds a base time with start and stop.
   */
  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final TextView vFollow;

  @NonNull
  public final LinearLayoutCompat vgFollow;

  @NonNull
  public final ShapeableImageView videoCover;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout vpExtraInfo;

  /**
   * Last bean given to the subclass setter; null until then, and the getter returns it unchanged.
   */
  @Bindable
  protected MeCircleBean mDynamicInfo;

  /**
   * Takes the 57 views in the same order as the fields. The subclass must pass them in exactly
   * this order, since many adjacent parameters share a type, and a swap would compile but bind the
   * wrong view.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioBar audioBar, AvatarView avatarView, ConstraintLayout clItemDynamic,
      ConstraintLayout clVoiceBar, CardView cvItemVideo, ExpandableTextView expand,
      TextView expandCollapse, TextView expandableText, FrameLayout flAvatar,
      FrameLayout flComment, FrameLayout flCtrl, FrameLayout flGift, FrameLayout flState,
      FrameLayout flThumb, CircleImageView ivLike1, CircleImageView ivLike2,
      CircleImageView ivLike3, ImageView ivMore, ImageView ivPlayVideo, ImageView ivShare,
      ShapeableImageView ivSinglePic, ImageView ivState, RvSVGAImageView ivSvga,
      ImageView ivVoicePause, ImageView ivVoicePlay, LinearLayout layoutComment,
      LinearLayout layoutLike, RelativeLayout llAvatar, LinearLayout llDynamicInfo,
      LinearLayout llDynamicTime, LinearLayout llOrder, LinearLayout llUserInfo,
      CanClickRecyclerView recyclerView, SVGAImageViewNotAutoClear svgaFollowAnim,
      TextView tvAttention, TextView tvCircleTimeText, TextView tvCommentImg1,
      TextView tvCommentImg2, HtmlTextView tvCommentText1, HtmlTextView tvCommentText2,
      TextView tvCreateDate, TextView tvCreateDay, TextView tvCreateYear, TextView tvGift,
      TextView tvLikeAmount, TextView tvLocation, TextView tvState, TextView tvThumb,
      TextView tvTime, TextView tvTopic, Chronometer tvVoiceTime, TextView vFollow,
      LinearLayoutCompat vgFollow, ShapeableImageView videoCover, ImageView voiceBg,
      ImageView voiceIcon, LinearLayout vpExtraInfo) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // track; it is handed over before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBar = audioBar;
    this.avatarView = avatarView;
    this.clItemDynamic = clItemDynamic;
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
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivMore = ivMore;
    this.ivPlayVideo = ivPlayVideo;
    this.ivShare = ivShare;
    this.ivSinglePic = ivSinglePic;
    this.ivState = ivState;
    this.ivSvga = ivSvga;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.llAvatar = llAvatar;
    this.llDynamicInfo = llDynamicInfo;
    this.llDynamicTime = llDynamicTime;
    this.llOrder = llOrder;
    this.llUserInfo = llUserInfo;
    this.recyclerView = recyclerView;
    this.svgaFollowAnim = svgaFollowAnim;
    this.tvAttention = tvAttention;
    this.tvCircleTimeText = tvCircleTimeText;
    this.tvCommentImg1 = tvCommentImg1;
    this.tvCommentImg2 = tvCommentImg2;
    this.tvCommentText1 = tvCommentText1;
    this.tvCommentText2 = tvCommentText2;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateDay = tvCreateDay;
    this.tvCreateYear = tvCreateYear;
    this.tvGift = tvGift;
    this.tvLikeAmount = tvLikeAmount;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.tvThumb = tvThumb;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvVoiceTime = tvVoiceTime;
    this.vFollow = vFollow;
    this.vgFollow = vgFollow;
    this.videoCover = videoCover;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
    this.vpExtraInfo = vpExtraInfo;
  }

  /**
   * Abstract, so the subclass decides which of the 57 views the bean updates and when those
   * updates are applied.
   */
  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);

  @Nullable
  public MeCircleBean getDynamicInfo() {
    return mDynamicInfo;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class. When attachToRoot is true, the inflated
    // layout is also added to root, so root must then be non-null.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent-less overload, with the component supplied by the caller instead of
    // the default.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_dynamic; the cast relies on the binding created for
    // that id.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
