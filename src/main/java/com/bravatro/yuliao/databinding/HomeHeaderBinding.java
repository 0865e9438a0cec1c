/*
 * Declares the typed binding for the home_header layout. It gathers twenty views, including a
 * banner pager, two recycler lists, SVGA image views, constraint groups and text labels, as public
 * final fields set once in the constructor. It also carries one bindable click listener. The
 * static inflate and bind overloads all resolve through ViewDataBinding with R.layout.home_header,
 * and the runtime returns the concrete subclass that finds the views and wires the listener. A
 * caller inflates or binds first, then fills the recycler views and banner through these fields
 * and passes one shared listener to setClick.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  /**
   * Every view field below is non-null and final, so code holding the binding can use them
   * directly without lookups or null checks.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout groupAdv;

  @NonNull
  public final ConstraintLayout groupBanner;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final ShapeableImageView imgAdvLeft;

  @NonNull
  public final RvSVGAImageView imgAdvLeftSvg;

  @NonNull
  public final ShapeableImageView imgAdvRight;

  @NonNull
  public final RvSVGAImageView imgAdvRightSvg;

  @NonNull
  public final ImageView imgEnterLook;

  @NonNull
  public final RvSVGAImageView imgEnterLookSvg;

  @NonNull
  public final ImageView imgHfo;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvFastRoomList;

  @NonNull
  public final RecyclerView rvRecommendRoom;

  @NonNull
  public final TextView tvFastTitle;

  @NonNull
  public final TextView tvMoreRoom;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vNull;

  /**
   * Holds the single listener that the concrete class attaches to several clickable views. It is
   * null until setClick runs.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Parameter order is fixed, and the subclass passes its located views in exactly this sequence.
   * The int goes unchanged to ViewDataBinding as its count of observed fields.
   */
  protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ConstraintLayout groupAdv, ConstraintLayout groupBanner,
      Guideline guideLineCenter, ShapeableImageView imgAdvLeft, RvSVGAImageView imgAdvLeftSvg,
      ShapeableImageView imgAdvRight, RvSVGAImageView imgAdvRightSvg, ImageView imgEnterLook,
      RvSVGAImageView imgEnterLookSvg, ImageView imgHfo, LinearLayout llRecommend,
      RecyclerView rvFastRoomList, RecyclerView rvRecommendRoom, TextView tvFastTitle,
      TextView tvMoreRoom, TextView tvRecommendTitle, TextView tvTopTitle, View vDivider,
      View vNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.groupAdv = groupAdv;
    this.groupBanner = groupBanner;
    this.guideLineCenter = guideLineCenter;
    this.imgAdvLeft = imgAdvLeft;
    this.imgAdvLeftSvg = imgAdvLeftSvg;
    this.imgAdvRight = imgAdvRight;
    this.imgAdvRightSvg = imgAdvRightSvg;
    this.imgEnterLook = imgEnterLook;
    this.imgEnterLookSvg = imgEnterLookSvg;
    this.imgHfo = imgHfo;
    this.llRecommend = llRecommend;
    this.rvFastRoomList = rvFastRoomList;
    this.rvRecommendRoom = rvRecommendRoom;
    this.tvFastTitle = tvFastTitle;
    this.tvMoreRoom = tvMoreRoom;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTopTitle = tvTopTitle;
    this.vDivider = vDivider;
    this.vNull = vNull;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the header is added to root at once; the default binding component is
   * used.
   */
  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; it inflates the same layout as the
   * other overloads.
   */
  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from a container are not applied until the caller
   * adds the root view.
   */
  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, null, false, component);
  }

  /**
   * Binds an existing view whose layout is home_header; a view from another layout does not yield
   * this type.
   */
  public static HomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHeaderBinding)bind(component, view, R.layout.home_header);
  }
}
