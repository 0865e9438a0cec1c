/*
 * Abstract typed holder for the decoration store screen. It exposes every ID'd view of that layout
 * as a final field and keeps the five data binding variables the layout reads. A concrete subclass
 * supplies the abstract setters, which store the value and may schedule a rebind; the getters here
 * return whatever was last stored, or null before any set. Instances come only from the static
 * inflate and bind methods, which go through ViewDataBinding and the activity_decoration_store
 * layout resource, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.decoration.viewmodel.DecorationVm;
import com.bravatro.yuliao.ui.widget.DMDrawableCenterTextView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityDecorationStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final ImageView ivVouchers;

  @NonNull
  public final LinearLayout llVouchers;

  @NonNull
  public final RelativeLayout rlCarDetail;

  @NonNull
  public final RelativeLayout rlVouchers;

  @NonNull
  public final SVGAImageView svgaCarPlay;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyCancel;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final DMTextView tvCarPrice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final DMDrawableCenterTextView tvEdit;

  @NonNull
  public final TextView tvGoSend;

  @NonNull
  public final DMTextView tvOldPrice;

  @NonNull
  public final DMTextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTagDesc;

  @NonNull
  public final TextView tvTagSecondDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mIsLimit;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected DecorationVm mViewmodel;

  /**
   * The views arrive already resolved and cast by the subclass constructor, in the same
   * alphabetical order as the fields. Swapping two arguments of the same type would bind the wrong
   * view without any error.
   */
  protected ActivityDecorationStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, CircleImageView ivAvatar, ImageView ivBack,
      ImageView ivBg, ImageView ivClose, ImageView ivHeadWear, ImageView ivVouchers,
      LinearLayout llVouchers, RelativeLayout rlCarDetail, RelativeLayout rlVouchers,
      SVGAImageView svgaCarPlay, TextView tvBuy, TextView tvBuyCancel, TextView tvBuyNow,
      TextView tvCarName, DMTextView tvCarPrice, TextView tvDay, DMDrawableCenterTextView tvEdit,
      TextView tvGoSend, DMTextView tvOldPrice, DMTextView tvPrice, TextView tvSend,
      TextView tvTagDesc, TextView tvTagSecondDesc, TextView tvTitle, MagicIndicator viewIndicator,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHeadWear = ivHeadWear;
    this.ivVouchers = ivVouchers;
    this.llVouchers = llVouchers;
    this.rlCarDetail = rlCarDetail;
    this.rlVouchers = rlVouchers;
    this.svgaCarPlay = svgaCarPlay;
    this.tvBuy = tvBuy;
    this.tvBuyCancel = tvBuyCancel;
    this.tvBuyNow = tvBuyNow;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvDay = tvDay;
    this.tvEdit = tvEdit;
    this.tvGoSend = tvGoSend;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTagDesc = tvTagDesc;
    this.tvTagSecondDesc = tvTagSecondDesc;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the subclass decides whether a change marks bindings dirty; the getter below
   * returns the last value, or null until it is first set.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * isLimit, like isSelf, may be null; the subclass unboxes null as false when it computes
   * visibilities.
   */
  public abstract void setIsLimit(@Nullable Boolean isLimit);

  @Nullable
  public Boolean getIsLimit() {
    return mIsLimit;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setViewmodel(@Nullable DecorationVm viewmodel);

  @Nullable
  public DecorationVm getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; getRoot returns the layout's top
   * view either way.
   */
  @NonNull
  public static ActivityDecorationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecorationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDecorationStoreBinding>inflateInternal(inflater, R.layout.activity_decoration_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDecorationStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecorationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityDecorationStoreBinding>inflateInternal(inflater, R.layout.activity_decoration_store, null, false, component);
  }

  public static ActivityDecorationStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorationStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated activity_decoration_store layout.
    return (ActivityDecorationStoreBinding)bind(component, view, R.layout.activity_decoration_store);
  }
}
