/*
 * Gives typed access to every view with an id in the dialog_user_info layout. It also carries two
 * bindable variables, a UserInfo and a View.OnClickListener, for the layout to read. The views are
 * fixed at construction. The variables change only through setUserInfo and setClick, which are
 * abstract here, so what they store and when they trigger a rebind is up to the concrete subclass;
 * the getters just return the protected fields. Instances come from the static inflate and bind
 * overloads, which all pass R.layout.dialog_user_info to ViewDataBinding and use DataBindingUtil's
 * default component when none is given.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.GeneralGradientTextView;

public abstract class DialogUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RConstraintLayout flContent;

  @NonNull
  public final FlexboxLayout flMainBtn;

  @NonNull
  public final LinearLayout flMic;

  @NonNull
  public final FlexboxLayout flOther;

  @NonNull
  public final FrameLayout flOtherItem;

  @NonNull
  public final AppCompatImageView imgGiving;

  /**
   * Declared as the library's SVGAImageView, the same type as svgGuest, so it can play SVGA
   * animations through that class's API.
   */
  @NonNull
  public final SVGAImageView imgPersonalBg;

  @NonNull
  public final AppCompatImageView ivCharmLarge;

  @NonNull
  public final ImageView ivGuestCardMedal;

  @NonNull
  public final ImageView ivMedal;

  /**
   * Declared as the app's own RvSVGAImageView rather than the library SVGAImageView used by
   * imgPersonalBg and svgGuest. Code that treats these fields alike must respect the different
   * declared types.
   */
  @NonNull
  public final RvSVGAImageView ivNameplateLevel;

  @NonNull
  public final AppCompatImageView ivPresident;

  @NonNull
  public final AppCompatImageView ivSeqIcon;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivWealthLarge;

  @NonNull
  public final RelativeLayout layoutFanJoin;

  @NonNull
  public final LinearLayout layoutFanUnJoin;

  @NonNull
  public final FrameLayout layoutProCharm;

  @NonNull
  public final FrameLayout layoutProWealth;

  @NonNull
  public final ConstraintLayout layoutSeq;

  @NonNull
  public final RelativeLayout layoutSongList;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout llMainItem;

  @NonNull
  public final LinearLayoutCompat llMedal;

  @NonNull
  public final RLinearLayout llVx;

  @NonNull
  public final ConstraintLayout mClMedal;

  @NonNull
  public final ConstraintLayout mClSong;

  @NonNull
  public final ImageView mIvWxNone;

  /**
   * progressBarCharm, progressBarSeq and progressBarWealth are separate views. Nothing in this
   * class links a bar to any text view, so code that updates a bar must also update any matching
   * label itself.
   */
  @NonNull
  public final ProgressBar progressBarCharm;

  @NonNull
  public final ProgressBar progressBarSeq;

  @NonNull
  public final ProgressBar progressBarWealth;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final SVGAImageView svgGuest;

  @NonNull
  public final RTextView tvAt;

  /**
   * tvAttention and tvUnAttention are declared as ImageView despite their prefix, so only image
   * methods can be called on them, not text setters.
   */
  @NonNull
  public final ImageView tvAttention;

  @NonNull
  public final AppCompatTextView tvCharm;

  @NonNull
  public final AppCompatTextView tvCharmValue;

  @NonNull
  public final AppCompatTextView tvFanLevel;

  @NonNull
  public final AppCompatTextView tvFanUnTitle;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final AppCompatTextView tvSeqName;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final ImageView tvUnAttention;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final GeneralGradientTextView tvUserId;

  /**
   * tvVxNumber is a plain TextView, while the view around it, llVx, is an RLinearLayout.
   */
  @NonNull
  public final TextView tvVxNumber;

  @NonNull
  public final AppCompatTextView tvWealth;

  @NonNull
  public final AppCompatTextView tvWealthValue;

  @NonNull
  public final View view3;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view goes into a final field exactly once, so the subclass must pass the views in this
   * parameter order. The base class uses _localFieldCount to size its table of observed fields.
   */
  protected DialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, RConstraintLayout flContent, FlexboxLayout flMainBtn, LinearLayout flMic,
      FlexboxLayout flOther, FrameLayout flOtherItem, AppCompatImageView imgGiving,
      SVGAImageView imgPersonalBg, AppCompatImageView ivCharmLarge, ImageView ivGuestCardMedal,
      ImageView ivMedal, RvSVGAImageView ivNameplateLevel, AppCompatImageView ivPresident,
      AppCompatImageView ivSeqIcon, AppCompatImageView ivSex, ImageView ivStar,
      AppCompatImageView ivVip, AppCompatImageView ivWealthLarge, RelativeLayout layoutFanJoin,
      LinearLayout layoutFanUnJoin, FrameLayout layoutProCharm, FrameLayout layoutProWealth,
      ConstraintLayout layoutSeq, RelativeLayout layoutSongList, LinearLayout line2,
      LinearLayout line3, LinearLayout llMainItem, LinearLayoutCompat llMedal, RLinearLayout llVx,
      ConstraintLayout mClMedal, ConstraintLayout mClSong, ImageView mIvWxNone,
      ProgressBar progressBarCharm, ProgressBar progressBarSeq, ProgressBar progressBarWealth,
      RelativeLayout rlAttention, ConstraintLayout rlContent, SVGAImageView svgGuest,
      RTextView tvAt, ImageView tvAttention, AppCompatTextView tvCharm,
      AppCompatTextView tvCharmValue, AppCompatTextView tvFanLevel, AppCompatTextView tvFanUnTitle,
      AppCompatTextView tvFans, AppCompatTextView tvName, TextView tvReport,
      AppCompatTextView tvSeqName, AppCompatTextView tvSongName, TextView tvStar,
      ImageView tvUnAttention, TextView tvUserDesc, GeneralGradientTextView tvUserId,
      TextView tvVxNumber, AppCompatTextView tvWealth, AppCompatTextView tvWealthValue,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.flContent = flContent;
    this.flMainBtn = flMainBtn;
    this.flMic = flMic;
    this.flOther = flOther;
    this.flOtherItem = flOtherItem;
    this.imgGiving = imgGiving;
    this.imgPersonalBg = imgPersonalBg;
    this.ivCharmLarge = ivCharmLarge;
    this.ivGuestCardMedal = ivGuestCardMedal;
    this.ivMedal = ivMedal;
    this.ivNameplateLevel = ivNameplateLevel;
    this.ivPresident = ivPresident;
    this.ivSeqIcon = ivSeqIcon;
    this.ivSex = ivSex;
    this.ivStar = ivStar;
    this.ivVip = ivVip;
    this.ivWealthLarge = ivWealthLarge;
    this.layoutFanJoin = layoutFanJoin;
    this.layoutFanUnJoin = layoutFanUnJoin;
    this.layoutProCharm = layoutProCharm;
    this.layoutProWealth = layoutProWealth;
    this.layoutSeq = layoutSeq;
    this.layoutSongList = layoutSongList;
    this.line2 = line2;
    this.line3 = line3;
    this.llMainItem = llMainItem;
    this.llMedal = llMedal;
    this.llVx = llVx;
    this.mClMedal = mClMedal;
    this.mClSong = mClSong;
    this.mIvWxNone = mIvWxNone;
    this.progressBarCharm = progressBarCharm;
    this.progressBarSeq = progressBarSeq;
    this.progressBarWealth = progressBarWealth;
    this.rlAttention = rlAttention;
    this.rlContent = rlContent;
    this.svgGuest = svgGuest;
    this.tvAt = tvAt;
    this.tvAttention = tvAttention;
    this.tvCharm = tvCharm;
    this.tvCharmValue = tvCharmValue;
    this.tvFanLevel = tvFanLevel;
    this.tvFanUnTitle = tvFanUnTitle;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSeqName = tvSeqName;
    this.tvSongName = tvSongName;
    this.tvStar = tvStar;
    this.tvUnAttention = tvUnAttention;
    this.tvUserDesc = tvUserDesc;
    this.tvUserId = tvUserId;
    this.tvVxNumber = tvVxNumber;
    this.tvWealth = tvWealth;
    this.tvWealthValue = tvWealthValue;
    this.view3 = view3;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind happen only if the concrete subclass
   * does them. Passing null is allowed.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    // Returns the last stored reference as it is, or null if none has been set.
    return mUserInfo;
  }

  /**
   * Abstract like setUserInfo. Passing null is allowed and, if the subclass stores it, clears the
   * listener the layout reads.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Behaves like LayoutInflater.inflate with the same root and attachToRoot: when attachToRoot
    // is false, root only supplies layout params.
    return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view to a container.
    return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, null, false, component);
  }

  public static DialogUserInfoBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of dialog_user_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against dialog_user_info and casts the result to this
    // type.
    return (DialogUserInfoBinding)bind(component, view, R.layout.dialog_user_info);
  }
}
