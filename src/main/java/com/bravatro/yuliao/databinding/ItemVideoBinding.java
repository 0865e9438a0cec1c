/*
 * Exposes the views of the item_video layout as final fields and holds one bindable MeCircleBean,
 * mDynamicInfo, that drives their content. The class is abstract. A subclass passes the views it
 * has already located into the protected constructor and implements setDynamicInfo, so that
 * storing a new bean also schedules a rebind. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_video. When no component is given
 * they use DataBindingUtil's default component, so callers get an instance without building the
 * view list themselves.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.mellador.siyu.circle.widget.LoopCommentView;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View bottomFloor;

  @NonNull
  public final LinearLayout boxBottomAction;

  @NonNull
  public final LinearLayout boxLocal;

  @NonNull
  public final ConstraintLayout boxUserInfo;

  @NonNull
  public final RvSVGAImageView followRoom;

  @NonNull
  public final View headerFloor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LoopCommentView loopCommentView;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * This is ExoPlayer's PlayerView. The binding only holds the reference, so attaching a player to
   * it is left to the code that uses the binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlFollowRoom;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final ConstraintLayout titleUserInfo;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCircleTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View videoFloor;

  /**
   * No bound expression writes to vpPhoto, so its adapter and pages are left entirely to callers.
   */
  @NonNull
  public final ViewPager vpPhoto;

  @Bindable
  protected MeCircleBean mDynamicInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * must arrive in exactly this order, since each one is assigned to the field of the same name.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, View bottomFloor, LinearLayout boxBottomAction, LinearLayout boxLocal,
      ConstraintLayout boxUserInfo, RvSVGAImageView followRoom, View headerFloor, ImageView ivBack,
      ImageView ivMore, ImageView ivPlay, LoopCommentView loopCommentView, ProgressBar pbProgress,
      PlayerView playerView, RelativeLayout rlFollowRoom, RelativeLayout rlPosition,
      ConstraintLayout titleUserInfo, TextView tvAddComment, TextView tvAttention,
      TextView tvCircleTime, TextView tvComment, TextView tvDesc, TextView tvExpand, TextView tvLike,
      TextView tvLocal, TextView tvName, TextView tvPosition, TextView tvShare, TextView tvTopic,
      View videoFloor, ViewPager vpPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.bottomFloor = bottomFloor;
    this.boxBottomAction = boxBottomAction;
    this.boxLocal = boxLocal;
    this.boxUserInfo = boxUserInfo;
    this.followRoom = followRoom;
    this.headerFloor = headerFloor;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.loopCommentView = loopCommentView;
    this.pbProgress = pbProgress;
    this.playerView = playerView;
    this.rlFollowRoom = rlFollowRoom;
    this.rlPosition = rlPosition;
    this.titleUserInfo = titleUserInfo;
    this.tvAddComment = tvAddComment;
    this.tvAttention = tvAttention;
    this.tvCircleTime = tvCircleTime;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvLike = tvLike;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
    this.videoFloor = videoFloor;
    this.vpPhoto = vpPhoto;
  }

  /**
   * Implementations store the bean and request a rebind. A null bean is accepted and leaves the
   * bound views with null text and their default visibilities.
   */
  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);

  /**
   * Returns whatever was last set, or null before any set. The value is the variable, not what the
   * views currently show, because rebinding is deferred.
   */
  @Nullable
  public MeCircleBean getDynamicInfo() {
    return mDynamicInfo;
  }

  /**
   * Inflates item_video using the default binding component. With attachToRoot false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit component and hands it to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. It must come from item_video, because bind is
   * keyed on R.layout.item_video.
   */
  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
