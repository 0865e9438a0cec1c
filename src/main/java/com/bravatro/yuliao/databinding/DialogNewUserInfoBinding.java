/*
 * Exposes the views of the dialog_new_user_info layout as final fields and holds one bindable
 * click listener, which a concrete subclass applies to its clickable views. The static inflate and
 * bind methods are the entry points. Each one picks a binding component, using DataBindingUtil's
 * default unless the caller passes one, and hands the layout id to ViewDataBinding.
 * ViewDataBinding then builds the concrete binding and passes the located views into the
 * constructor. Callers set the listener with setClick and read it back with getClick. The view
 * fields never change for the life of the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.GiftNamingStarView;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.MeAvatarView;

public abstract class DialogNewUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final MeAvatarView avatarView;

  @NonNull
  public final AppCompatImageView blurView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGiftExhibitionHall;

  @NonNull
  public final ConstraintLayout clGiftNaming;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final GiftNamingStarView giftNamingStarView;

  @NonNull
  public final SVGAImageView imgPersonalBg;

  @NonNull
  public final AppCompatImageView ivAt;

  @NonNull
  public final AppCompatImageView ivCharm;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivChatSmall;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final BLImageView ivGiftNamingAvatar;

  @NonNull
  public final AppCompatImageView ivGiftNamingBg;

  @NonNull
  public final AppCompatImageView ivGiftNamingIcon;

  @NonNull
  public final AppCompatImageView ivGuestCardMedal;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RvSVGAImageView ivNameplateLevel;

  @NonNull
  public final AppCompatImageView ivRoleType;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivWealth;

  @NonNull
  public final LinearLayoutCompat llMedal;

  @NonNull
  public final LinearLayoutCompat llStar;

  @NonNull
  public final RecyclerView recyclerViewGiftExhibitionHall;

  @NonNull
  public final SVGAImageView svgGuest;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvGiftLightenNumber;

  @NonNull
  public final AppCompatTextView tvGiftNamingNickname;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClick;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Only the concrete subclass calls this, with views it has already located in the inflated tree.
   * Each argument is stored unchanged, so every field refers to a view inside _root.
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected DialogNewUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeAvatarView avatarView, AppCompatImageView blurView, ConstraintLayout clBottom,
      ConstraintLayout clGiftExhibitionHall, ConstraintLayout clGiftNaming,
      ConstraintLayout clRoot, FrameLayout flLayout, GiftNamingStarView giftNamingStarView,
      SVGAImageView imgPersonalBg, AppCompatImageView ivAt, AppCompatImageView ivCharm,
      AppCompatImageView ivChat, AppCompatImageView ivChatSmall, AppCompatImageView ivGift,
      BLImageView ivGiftNamingAvatar, AppCompatImageView ivGiftNamingBg,
      AppCompatImageView ivGiftNamingIcon, AppCompatImageView ivGuestCardMedal,
      AppCompatImageView ivLike, AppCompatImageView ivMore, RvSVGAImageView ivNameplateLevel,
      AppCompatImageView ivRoleType, AppCompatImageView ivVip, AppCompatImageView ivWealth,
      LinearLayoutCompat llMedal, LinearLayoutCompat llStar,
      RecyclerView recyclerViewGiftExhibitionHall, SVGAImageView svgGuest, AppCompatTextView tv1,
      AppCompatTextView tvGiftLightenNumber, AppCompatTextView tvGiftNamingNickname,
      AppCompatTextView tvSign, AppCompatTextView tvUserId, AppCompatTextView tvUserInfo,
      AppCompatTextView tvUserName, View viewBottom, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.blurView = blurView;
    this.clBottom = clBottom;
    this.clGiftExhibitionHall = clGiftExhibitionHall;
    this.clGiftNaming = clGiftNaming;
    this.clRoot = clRoot;
    this.flLayout = flLayout;
    this.giftNamingStarView = giftNamingStarView;
    this.imgPersonalBg = imgPersonalBg;
    this.ivAt = ivAt;
    this.ivCharm = ivCharm;
    this.ivChat = ivChat;
    this.ivChatSmall = ivChatSmall;
    this.ivGift = ivGift;
    this.ivGiftNamingAvatar = ivGiftNamingAvatar;
    this.ivGiftNamingBg = ivGiftNamingBg;
    this.ivGiftNamingIcon = ivGiftNamingIcon;
    this.ivGuestCardMedal = ivGuestCardMedal;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivNameplateLevel = ivNameplateLevel;
    this.ivRoleType = ivRoleType;
    this.ivVip = ivVip;
    this.ivWealth = ivWealth;
    this.llMedal = llMedal;
    this.llStar = llStar;
    this.recyclerViewGiftExhibitionHall = recyclerViewGiftExhibitionHall;
    this.svgGuest = svgGuest;
    this.tv1 = tv1;
    this.tvGiftLightenNumber = tvGiftLightenNumber;
    this.tvGiftNamingNickname = tvGiftNamingNickname;
    this.tvSign = tvSign;
    this.tvUserId = tvUserId;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
  }

  /**
   * The subclass stores the listener in mClick, marks it dirty and requests a rebind so the new
   * listener reaches the views. Passing null is accepted and results in null listeners on those
   * views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the last value given to setClick, or null if setClick has never been called.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates with DataBindingUtil's default component. When attachToRoot is false, root only
   * supplies layout parameters, and the returned binding's root is not added to it.
   */
  @NonNull
  public static DialogNewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. inflateInternal inflates
   * R.layout.dialog_new_user_info and returns the binding created for that layout, which is why
   * the type argument can name this class.
   */
  @NonNull
  @Deprecated
  public static DialogNewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserInfoBinding>inflateInternal(inflater, R.layout.dialog_new_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root element keeps no layout parameters resolved
   * against a container.
   */
  @NonNull
  public static DialogNewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the returned root view is detached; the caller
    // must add it to a window or hierarchy itself.
    return ViewDataBinding.<DialogNewUserInfoBinding>inflateInternal(inflater, R.layout.dialog_new_user_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of a dialog_new_user_info
   * layout, and the default component is used.
   */
  public static DialogNewUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the binding registered for this layout id.
    return (DialogNewUserInfoBinding)bind(component, view, R.layout.dialog_new_user_info);
  }
}
