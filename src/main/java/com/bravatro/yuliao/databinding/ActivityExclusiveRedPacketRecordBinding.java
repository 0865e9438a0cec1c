/*
 * Abstract data binding for the activity_exclusive_red_packet_record layout that exposes its 8 id
 * views (4 TextViews, 1 ImageView, 1 RelativeLayout, 1 SlidingTabLayout, 1 ViewPager) as final
 * fields and holds the bound userInfo and click variables. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_exclusive_red_packet_record, which build the
 * generated ActivityExclusiveRedPacketRecordBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityExclusiveRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvRedAmount;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvRedType;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityExclusiveRedPacketRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlHeader, SlidingTabLayout tabLayout,
      TextView tvAmountType, TextView tvRedAmount, TextView tvRedCount, TextView tvRedType,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.tabLayout = tabLayout;
    this.tvAmountType = tvAmountType;
    this.tvRedAmount = tvRedAmount;
    this.tvRedCount = tvRedCount;
    this.tvRedType = tvRedType;
    this.vpContent = vpContent;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityExclusiveRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExclusiveRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_exclusive_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExclusiveRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExclusiveRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_exclusive_red_packet_record, null, false, component);
  }

  public static ActivityExclusiveRedPacketRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityExclusiveRedPacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_exclusive_red_packet_record, because the library picks the
    // implementation by this layout id.
    return (ActivityExclusiveRedPacketRecordBinding)bind(component, view, R.layout.activity_exclusive_red_packet_record);
  }
}
