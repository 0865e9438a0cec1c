/*
 * Declares the typed view references and two bindable inputs for
 * R.layout.activity_red_packet_record, a header with an avatar, a nickname, a back button and
 * red-packet totals above a tabbed ViewPager. Callers inflate or bind through the static methods,
 * which resolve to ActivityRedPacketRecordBindingImpl, then pass a UserInfo and a click listener
 * through the abstract setters. The subclass copies the nickname, avatar and headwear from the
 * UserInfo into tvUserNick and avatar and puts the listener on ivBack. Every other field is only a
 * located view that other code fills in.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ActivityRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llRedCount;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvLuckCount;

  @NonNull
  public final TextView tvReceiveCount;

  @NonNull
  public final TextView tvRedAmount;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvRedType;

  @NonNull
  public final TextView tvUserNick;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Holds the last UserInfo given to setUserInfo; the getter returns it unchanged, and it stays
   * null until a value is set.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Holds the listener that the next rebind attaches to ivBack; a null value removes any listener
   * set before.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The localFieldCount passed by the subclass is zero because neither variable is observed for
   * field changes.
   */
  protected ActivityRedPacketRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AvatarView avatar,
      CoordinatorLayout clContent, AppCompatImageView iv1, ImageView ivBack, LinearLayout ll1,
      LinearLayout llRedCount, RelativeLayout rlHeader, SlidingTabLayout tabLayout,
      TextView tvAmountType, TextView tvLuckCount, TextView tvReceiveCount, TextView tvRedAmount,
      TextView tvRedCount, TextView tvRedType, TextView tvUserNick, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.clContent = clContent;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.llRedCount = llRedCount;
    this.rlHeader = rlHeader;
    this.tabLayout = tabLayout;
    this.tvAmountType = tvAmountType;
    this.tvLuckCount = tvLuckCount;
    this.tvReceiveCount = tvReceiveCount;
    this.tvRedAmount = tvRedAmount;
    this.tvRedCount = tvRedCount;
    this.tvRedType = tvRedType;
    this.tvUserNick = tvUserNick;
    this.vpContent = vpContent;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Same contract as setUserInfo; passing null clears the back button's listener at the next
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was registered, so this matches the
    // four-argument overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_red_packet_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_red_packet_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, null, false, component);
  }

  public static ActivityRedPacketRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_red_packet_record instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRedPacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedPacketRecordBinding)bind(component, view, R.layout.activity_red_packet_record);
  }
}
