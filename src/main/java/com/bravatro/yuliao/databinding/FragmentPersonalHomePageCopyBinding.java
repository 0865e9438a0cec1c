/*
 * Declares typed handles for every view in the fragment_personal_home_page_copy layout:
 * thirty-three public final fields, set once by the protected constructor and never reassigned.
 * The static inflate and bind helpers are thin entry points. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the forms that take one, and those call
 * ViewDataBinding.inflateInternal or bind with this layout's id. Every path therefore yields a
 * binding built from that one layout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.PersonHomePageCpView;
import com.bravatro.yuliao.ui.widget.TargetSizeImageView;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.mellador.siyu.circle.widget.NoScrollFixedViewPager;

import ru.noties.scrollable.ScrollableLayout;

public abstract class FragmentPersonalHomePageCopyBinding extends ViewDataBinding {
  @NonNull
  public final RView bgPullDownTip;

  @NonNull
  public final FlexboxLayout boxPhotos;

  @NonNull
  public final ImageView bvpHeaderPics;

  /**
   * This field is a ScrollableLayout, and so is scrollableLayout below; the two hold separate
   * views.
   */
  @NonNull
  public final ScrollableLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctlPersonalToolbar;

  @NonNull
  public final ImageView imgGiving;

  @NonNull
  public final TargetSizeImageView ivAddVideo;

  @NonNull
  public final ImageView ivClosePullDown;

  @NonNull
  public final ImageView ivVideoPlayTag;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final RelativeLayout mContentView;

  @NonNull
  public final PersonHomePageCpView mCpView;

  @NonNull
  public final ImageView mIvPublish;

  @NonNull
  public final TextView mTopBanView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout rlEditInfo;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final FrameLayout skRoot;

  @NonNull
  public final TextView tvDynamicCount;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvInfoPro;

  @NonNull
  public final TextView tvNoPhoto;

  @NonNull
  public final TextView tvNoVideo;

  @NonNull
  public final TextView tvPullDownTip;

  /**
   * The three vg fields are child bindings of included layouts, not views; vgHeader holds the
   * toolbar binding and vgUserInfo holds the header binding.
   */
  @NonNull
  public final IncludePersonalHomepageBottomBinding vgBottom;

  @NonNull
  public final IncludePersonalHomepageToolbarBinding vgHeader;

  @NonNull
  public final IncludePersonalHomepageHeaderBinding vgUserInfo;

  @NonNull
  public final Space videoArea;

  @NonNull
  public final TextView viewUserInfoTips;

  @NonNull
  public final NoScrollFixedViewPager viewpager;

  /**
   * This is a proxy rather than a view: the stubbed layout, and any binding for it, exists only
   * after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsAnimDetail;

  /**
   * A subclass passes every handle here in exactly this order. Many neighbouring parameters share
   * a type, such as the run of TextViews near the end, so swapped arguments still compile and land
   * in the wrong fields. _localFieldCount is the number of observed fields handed on to
   * ViewDataBinding.
   */
  protected FragmentPersonalHomePageCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView bgPullDownTip, FlexboxLayout boxPhotos, ImageView bvpHeaderPics,
      ScrollableLayout coordinatorLayout, ConstraintLayout ctlPersonalToolbar, ImageView imgGiving,
      TargetSizeImageView ivAddVideo, ImageView ivClosePullDown, ImageView ivVideoPlayTag,
      LinearLayout llEditInfo, RelativeLayout mContentView, PersonHomePageCpView mCpView,
      ImageView mIvPublish, TextView mTopBanView, MagicIndicator magicIndicator,
      PlayerView playerView, LinearLayout rlEditInfo, RelativeLayout rlPersonal,
      ScrollableLayout scrollableLayout, FrameLayout skRoot, TextView tvDynamicCount,
      TextView tvEditInfo, TextView tvInfoPro, TextView tvNoPhoto, TextView tvNoVideo,
      TextView tvPullDownTip, IncludePersonalHomepageBottomBinding vgBottom,
      IncludePersonalHomepageToolbarBinding vgHeader, IncludePersonalHomepageHeaderBinding vgUserInfo,
      Space videoArea, TextView viewUserInfoTips, NoScrollFixedViewPager viewpager,
      ViewStubProxy vsAnimDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPullDownTip = bgPullDownTip;
    this.boxPhotos = boxPhotos;
    this.bvpHeaderPics = bvpHeaderPics;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlPersonalToolbar = ctlPersonalToolbar;
    this.imgGiving = imgGiving;
    this.ivAddVideo = ivAddVideo;
    this.ivClosePullDown = ivClosePullDown;
    this.ivVideoPlayTag = ivVideoPlayTag;
    this.llEditInfo = llEditInfo;
    this.mContentView = mContentView;
    this.mCpView = mCpView;
    this.mIvPublish = mIvPublish;
    this.mTopBanView = mTopBanView;
    this.magicIndicator = magicIndicator;
    this.playerView = playerView;
    this.rlEditInfo = rlEditInfo;
    this.rlPersonal = rlPersonal;
    this.scrollableLayout = scrollableLayout;
    this.skRoot = skRoot;
    this.tvDynamicCount = tvDynamicCount;
    this.tvEditInfo = tvEditInfo;
    this.tvInfoPro = tvInfoPro;
    this.tvNoPhoto = tvNoPhoto;
    this.tvNoVideo = tvNoVideo;
    this.tvPullDownTip = tvPullDownTip;
    this.vgBottom = vgBottom;
    this.vgHeader = vgHeader;
    this.vgUserInfo = vgUserInfo;
    this.videoArea = videoArea;
    this.viewUserInfoTips = viewUserInfoTips;
    this.viewpager = viewpager;
    this.vsAnimDetail = vsAnimDetail;
  }

  /**
   * attachToRoot decides whether the new root view is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentPersonalHomePageCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always describes
    // fragment_personal_home_page_copy.
    return ViewDataBinding.<FragmentPersonalHomePageCopyBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page_copy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalHomePageCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is attached to nothing, and the caller must add its root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false for attachToRoot gives a detached view tree.
    return ViewDataBinding.<FragmentPersonalHomePageCopyBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page_copy, null, false, component);
  }

  /**
   * The view must be the root of a fragment_personal_home_page_copy layout; the default component
   * is supplied here in the same way as in inflate.
   */
  public static FragmentPersonalHomePageCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalHomePageCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding for this layout id.
    return (FragmentPersonalHomePageCopyBinding)bind(component, view, R.layout.fragment_personal_home_page_copy);
  }
}
