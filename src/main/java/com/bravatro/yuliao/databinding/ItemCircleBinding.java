/*
 * Holds typed references to the views of the item_circle layout and one bindable MeCircleBean, so
 * callers reach each view through a final field instead of looking it up by id. The static inflate
 * overloads build a new view tree from R.layout.item_circle, while the bind overloads wrap a tree
 * that already exists. Every path ends in a ViewDataBinding helper that creates the concrete
 * subclass, which passes the views to the protected constructor. After that, data goes in through
 * setDynamicInfo, whose body lives in the subclass, and is read back through getDynamicInfo.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.yuliao.ui.widget.AvatarCircleView;
import com.mellador.siyu.circle.widget.AudioBar1;
import com.mellador.siyu.circle.widget.CircleMediumView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

/**
 * Abstract because setDynamicInfo has no body here; this type only fixes the view fields and the
 * factory methods that return it.
 */
public abstract class ItemCircleBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding object
   * always points at the same inflated view tree for its whole life.
   */
  @NonNull
  public final AudioBar1 audioBar;

  @NonNull
  public final AvatarCircleView avatarView;

  @NonNull
  public final CircleMediumView circleMediumView;

  @NonNull
  public final BLConstraintLayout clVoiceBar;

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
   * ivLike1 to ivLike3 are three separate fixed views rather than a list, so there is no view here
   * for a fourth entry.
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
  public final AppCompatTextView ivShare;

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
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final SmallMoodView moodView;

  @NonNull
  public final SVGAImageViewNotAutoClear svgaFollowAnim;

  @NonNull
  public final AppCompatImageView tvAttention;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCircleTimeText;

  /**
   * Like the like views above, comment text has exactly three fixed slots; code that fills them
   * must cope with fewer than three entries on its own.
   */
  @NonNull
  public final AppCompatTextView tvCommentText1;

  @NonNull
  public final AppCompatTextView tvCommentText2;

  @NonNull
  public final AppCompatTextView tvCommentText3;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSexAge;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvThumb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BLTextView tvTopic;

  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final TextView vFollow;

  @NonNull
  public final LinearLayoutCompat vgFollow;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout vpExtraInfo;

  @Bindable
  protected MeCircleBean mDynamicInfo;

  /**
   * Each view argument is copied by position into the field of the same name, so callers must pass
   * them in exactly this order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioBar1 audioBar, AvatarCircleView avatarView, CircleMediumView circleMediumView,
      BLConstraintLayout clVoiceBar, ExpandableTextView expand, TextView expandCollapse,
      TextView expandableText, FrameLayout flAvatar, FrameLayout flComment, FrameLayout flCtrl,
      FrameLayout flGift, FrameLayout flState, FrameLayout flThumb, CircleImageView ivLike1,
      CircleImageView ivLike2, CircleImageView ivLike3, ImageView ivMore, AppCompatTextView ivShare,
      ImageView ivState, RvSVGAImageView ivSvga, ImageView ivVoicePause, ImageView ivVoicePlay,
      LinearLayout layoutComment, LinearLayout layoutLike, RelativeLayout llAvatar,
      LinearLayout llOrder, LinearLayout llUserInfo, SmallMoodView moodView,
      SVGAImageViewNotAutoClear svgaFollowAnim, AppCompatImageView tvAttention, TextView tvChat,
      TextView tvCircleTimeText, AppCompatTextView tvCommentText1,
      AppCompatTextView tvCommentText2, AppCompatTextView tvCommentText3, TextView tvGift,
      TextView tvLikeAmount, TextView tvLocation, AppCompatTextView tvSexAge, TextView tvState,
      TextView tvThumb, TextView tvTime, BLTextView tvTopic, Chronometer tvVoiceTime,
      TextView vFollow, LinearLayoutCompat vgFollow, ImageView voiceIcon,
      LinearLayout vpExtraInfo) {
    // Java requires the super call first; it stores the binding component and root view before any
    // field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBar = audioBar;
    this.avatarView = avatarView;
    this.circleMediumView = circleMediumView;
    this.clVoiceBar = clVoiceBar;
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
    this.ivShare = ivShare;
    this.ivState = ivState;
    this.ivSvga = ivSvga;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.llAvatar = llAvatar;
    this.llOrder = llOrder;
    this.llUserInfo = llUserInfo;
    this.moodView = moodView;
    this.svgaFollowAnim = svgaFollowAnim;
    this.tvAttention = tvAttention;
    this.tvChat = tvChat;
    this.tvCircleTimeText = tvCircleTimeText;
    this.tvCommentText1 = tvCommentText1;
    this.tvCommentText2 = tvCommentText2;
    this.tvCommentText3 = tvCommentText3;
    this.tvGift = tvGift;
    this.tvLikeAmount = tvLikeAmount;
    this.tvLocation = tvLocation;
    this.tvSexAge = tvSexAge;
    this.tvState = tvState;
    this.tvThumb = tvThumb;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvVoiceTime = tvVoiceTime;
    this.vFollow = vFollow;
    this.vgFollow = vgFollow;
    this.voiceIcon = voiceIcon;
    this.vpExtraInfo = vpExtraInfo;
  }

  /**
   * Null is an accepted value; what it changes on screen is decided by the subclass.
   */
  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);

  @Nullable
  public MeCircleBean getDynamicInfo() {
    // Returns the stored reference as is, with no copy and no effect on the views.
    return mDynamicInfo;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the process-wide default component on each call; when none has been set it is null,
    // which the four-argument overload accepts. Passing a parent with attachToRoot false lets the
    // inflater take layout params from the parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_circle and returns its binding; when attachToRoot is true the new
    // tree is also added to root, yet the binding still refers to the item layout's own views.
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object-typed overload, which inflates with no parent, so the root view gets
    // no layout params from a container until one is set on it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false means the result is detached and must be added to a parent
    // by the caller.
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, null, false, component);
  }

  public static ItemCircleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the view must be the root of
    // item_circle, since that is the layout id used below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind helper returns the general ViewDataBinding type;
    // the layout id tells it which subclass to create for this view.
    return (ItemCircleBinding)bind(component, view, R.layout.item_circle);
  }
}
