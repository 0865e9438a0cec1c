/*
 * Declares typed references to every view of the fragment_personal_home_page1 layout that has an
 * id, plus the bindings of its three included layouts and a proxy for a view stub. Instances come
 * only from the static inflate and bind factories, which hand the layout id to ViewDataBinding.
 * The library then builds the concrete subclass, which casts the collected views and passes them
 * to the protected constructor in parameter order. Fields are final and set once, so they stay
 * valid for the binding's life.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLLinearLayout;
import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.PersonHomePageCpView;
import com.bravatro.yuliao.ui.widget.TargetSizeImageView;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.mellador.siyu.circle.widget.NoScrollFixedViewPager;

import ru.noties.scrollable.ScrollableLayout;

public abstract class FragmentPersonalHomePage1Binding extends ViewDataBinding {
  /**
   * Each field holds the view whose id matches its name, fetched once at construction so callers
   * avoid repeated findViewById lookups.
   */
  @NonNull
  public final RView bgPullDownTip;

  @NonNull
  public final FlexboxLayout boxPhotos;

  @NonNull
  public final ImageView bvpHeaderPics;

  @NonNull
  public final ScrollableLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctlPersonalToolbar;

  @NonNull
  public final BLLinearLayout flRoot;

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

  @NonNull
  public final View vBgHead;

  /**
   * vgBottom, vgHeader and vgUserInfo are bindings of included layouts rather than views. vgHeader
   * is typed for the toolbar include and vgUserInfo for the header include, so go by the type when
   * reaching inside them.
   */
  @NonNull
  public final IncludePersonalHomepageBottomBinding vgBottom;

  @NonNull
  public final IncludePersonalHomepageToolbarBinding vgHeader;

  @NonNull
  public final IncludePersonalHomepageHeaderBinding vgUserInfo;

  @NonNull
  public final TextView viewUserInfoTips;

  @NonNull
  public final NoScrollFixedViewPager viewpager;

  /**
   * Wraps a ViewStub whose view and binding exist only after the stub is inflated, so check
   * isInflated or getBinding before use.
   */
  @NonNull
  public final ViewStubProxy vsAnimDetail;

  /**
   * _localFieldCount sizes the table of observed fields in the base class; the subclass passes the
   * number of included bindings it watches. Arguments must arrive in parameter order, because many
   * share a type and a swap would compile but store the wrong view.
   */
  protected FragmentPersonalHomePage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RView bgPullDownTip, FlexboxLayout boxPhotos, ImageView bvpHeaderPics,
      ScrollableLayout coordinatorLayout, ConstraintLayout ctlPersonalToolbar,
      BLLinearLayout flRoot, ImageView imgGiving, TargetSizeImageView ivAddVideo,
      ImageView ivClosePullDown, ImageView ivVideoPlayTag, LinearLayout llEditInfo,
      RelativeLayout mContentView, PersonHomePageCpView mCpView, ImageView mIvPublish,
      TextView mTopBanView, MagicIndicator magicIndicator, PlayerView playerView,
      LinearLayout rlEditInfo, RelativeLayout rlPersonal, FrameLayout skRoot,
      TextView tvDynamicCount, TextView tvEditInfo, TextView tvInfoPro, TextView tvNoPhoto,
      TextView tvNoVideo, TextView tvPullDownTip, View vBgHead,
      IncludePersonalHomepageBottomBinding vgBottom, IncludePersonalHomepageToolbarBinding vgHeader,
      IncludePersonalHomepageHeaderBinding vgUserInfo, TextView viewUserInfoTips,
      NoScrollFixedViewPager viewpager, ViewStubProxy vsAnimDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPullDownTip = bgPullDownTip;
    this.boxPhotos = boxPhotos;
    this.bvpHeaderPics = bvpHeaderPics;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlPersonalToolbar = ctlPersonalToolbar;
    this.flRoot = flRoot;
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
    this.skRoot = skRoot;
    this.tvDynamicCount = tvDynamicCount;
    this.tvEditInfo = tvEditInfo;
    this.tvInfoPro = tvInfoPro;
    this.tvNoPhoto = tvNoPhoto;
    this.tvNoVideo = tvNoVideo;
    this.tvPullDownTip = tvPullDownTip;
    this.vBgHead = vBgHead;
    this.vgBottom = vgBottom;
    this.vgHeader = vgHeader;
    this.vgUserInfo = vgUserInfo;
    this.viewUserInfoTips = viewUserInfoTips;
    this.viewpager = viewpager;
    this.vsAnimDetail = vsAnimDetail;
  }

  /**
   * Inflates with no parent, using the default binding component, so no parent layout params are
   * applied to the root.
   */
  @NonNull
  public static FragmentPersonalHomePage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the container as root with attachToRoot false lets the root take that container's
   * layout params without being added to it.
   */
  @NonNull
  public static FragmentPersonalHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads hand the layout id and component straight to inflateInternal,
   * which inflates the layout and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalHomePage1Binding>inflateInternal(inflater, R.layout.fragment_personal_home_page1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalHomePage1Binding>inflateInternal(inflater, R.layout.fragment_personal_home_page1, null, false, component);
  }

  /**
   * The view must be the root of fragment_personal_home_page1, because the lookup is keyed by that
   * layout id.
   */
  public static FragmentPersonalHomePage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalHomePage1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; the layout id
    // selects this binding's concrete class.
    return (FragmentPersonalHomePage1Binding)bind(component, view, R.layout.fragment_personal_home_page1);
  }
}
