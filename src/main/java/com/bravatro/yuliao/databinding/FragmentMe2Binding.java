/*
 * Exposes the views of the fragment_me2 layout as final typed fields and holds two bound
 * variables: a MinePageInfo and a single View.OnClickListener. A concrete subclass implements
 * setMinePageInfo and setClick, while the getters only return the last stored values. Static
 * inflate and bind overloads create the binding either by inflating fragment_me2 or by wrapping an
 * already inflated view. They all go through ViewDataBinding, using the default component unless
 * one is passed in.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.LockableNestedScrollView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentMe2Binding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvpHeaderPics;

  @NonNull
  public final AppCompatImageView ivMeili;

  @NonNull
  public final AppCompatImageView ivNobleIcon;

  @NonNull
  public final MeAvatarView ivUserHead;

  @NonNull
  public final AppCompatImageView ivWealthRank;

  @NonNull
  public final LinearLayout llUserAttentions;

  @NonNull
  public final LinearLayout llUserFans;

  @NonNull
  public final LinearLayout llUserSeen;

  @NonNull
  public final ConstraintLayout llUserVisit;

  @NonNull
  public final BLTextView meMeili;

  @NonNull
  public final BLTextView meWealth;

  @NonNull
  public final LockableNestedScrollView nestScroll;

  @NonNull
  public final RecyclerView recyclerViewIcon;

  @NonNull
  public final RecyclerView rvMyItem;

  @NonNull
  public final TextView tagsName;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final BLTextView tvAge;

  @NonNull
  public final DMTextView tvFansCount;

  @NonNull
  public final DMTextView tvFollowCount;

  @NonNull
  public final AppCompatTextView tvMeiliRank;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final AppCompatTextView tvMineRoom;

  @NonNull
  public final AppCompatTextView tvNobleName;

  @NonNull
  public final AppCompatTextView tvOpenNoble;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final DMTextView tvUserSeenCount;

  @NonNull
  public final DMTextView tvUserVisitCount;

  @NonNull
  public final AppCompatTextView tvWealthRank;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout viewAccount;

  @NonNull
  public final View viewAvatarBg;

  @NonNull
  public final BLView viewMore;

  @NonNull
  public final BLView viewRoom;

  @NonNull
  public final DropFake visitDropFake;

  /**
   * Wraps the ViewStub rather than an inflated view, because the stub's content does not exist
   * until it is inflated. Code must go through the proxy (isInflated, getBinding, getViewStub)
   * instead of holding a view directly.
   */
  @NonNull
  public final ViewStubProxy vsTeenager;

  /**
   * Profile data shown on the page. It stays null until setMinePageInfo is called, and the getter
   * returns it as is.
   */
  @Bindable
  protected MinePageInfo mMinePageInfo;

  /**
   * One listener is shared by many clickable views on the page, so the handler has to tell the
   * clicked views apart itself.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes every view already looked up from the inflated layout, in this fixed parameter order,
   * and stores it. A subclass passes them by position, so any change to the order or count here
   * must be matched there.
   */
  protected FragmentMe2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bvpHeaderPics, AppCompatImageView ivMeili, AppCompatImageView ivNobleIcon,
      MeAvatarView ivUserHead, AppCompatImageView ivWealthRank, LinearLayout llUserAttentions,
      LinearLayout llUserFans, LinearLayout llUserSeen, ConstraintLayout llUserVisit,
      BLTextView meMeili, BLTextView meWealth, LockableNestedScrollView nestScroll,
      RecyclerView recyclerViewIcon, RecyclerView rvMyItem, TextView tagsName,
      AppCompatTextView tvAccount, AppCompatTextView tvAccountTitle, BLTextView tvAge,
      DMTextView tvFansCount, DMTextView tvFollowCount, AppCompatTextView tvMeiliRank,
      TextView tvMine, AppCompatTextView tvMineRoom, AppCompatTextView tvNobleName,
      AppCompatTextView tvOpenNoble, TextView tvUserId, DMTextView tvUserSeenCount,
      DMTextView tvUserVisitCount, AppCompatTextView tvWealthRank, ConstraintLayout vgContent,
      ConstraintLayout viewAccount, View viewAvatarBg, BLView viewMore, BLView viewRoom,
      DropFake visitDropFake, ViewStubProxy vsTeenager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpHeaderPics = bvpHeaderPics;
    this.ivMeili = ivMeili;
    this.ivNobleIcon = ivNobleIcon;
    this.ivUserHead = ivUserHead;
    this.ivWealthRank = ivWealthRank;
    this.llUserAttentions = llUserAttentions;
    this.llUserFans = llUserFans;
    this.llUserSeen = llUserSeen;
    this.llUserVisit = llUserVisit;
    this.meMeili = meMeili;
    this.meWealth = meWealth;
    this.nestScroll = nestScroll;
    this.recyclerViewIcon = recyclerViewIcon;
    this.rvMyItem = rvMyItem;
    this.tagsName = tagsName;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAge = tvAge;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvMeiliRank = tvMeiliRank;
    this.tvMine = tvMine;
    this.tvMineRoom = tvMineRoom;
    this.tvNobleName = tvNobleName;
    this.tvOpenNoble = tvOpenNoble;
    this.tvUserId = tvUserId;
    this.tvUserSeenCount = tvUserSeenCount;
    this.tvUserVisitCount = tvUserVisitCount;
    this.tvWealthRank = tvWealthRank;
    this.vgContent = vgContent;
    this.viewAccount = viewAccount;
    this.viewAvatarBg = viewAvatarBg;
    this.viewMore = viewMore;
    this.viewRoom = viewRoom;
    this.visitDropFake = visitDropFake;
    this.vsTeenager = vsTeenager;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark the views as needing a
   * refresh. Assigning mMinePageInfo directly would skip that marking.
   */
  public abstract void setMinePageInfo(@Nullable MinePageInfo minePageInfo);

  @Nullable
  public MinePageInfo getMinePageInfo() {
    return mMinePageInfo;
  }

  /**
   * A null listener is accepted, and the concrete binding passes it on to the clickable views,
   * clearing their handlers.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates with the default DataBindingComponent. attachToRoot decides whether the new root is
   * added to root or only takes layout params from it.
   */
  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_me2 and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not placed in any view
    // group, so the caller must add it.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me2, null, false, component);
  }

  /**
   * Builds the binding over an already inflated fragment_me2 view instead of inflating a new one.
   */
  public static FragmentMe2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMe2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for fragment_me2. The cast relies
    // on that class being a FragmentMe2Binding.
    return (FragmentMe2Binding)bind(component, view, R.layout.fragment_me2);
  }
}
