/*
 * Declares the typed handle for the activity_personal_gift_named layout. It exposes public final
 * fields for the collapsing app bar, the header views, the refresh layout and the container. It
 * also holds two bindable variables: the user shown in the header and a list view model. Instances
 * come only from the static inflate and bind factories, which pass
 * R.layout.activity_personal_gift_named to ViewDataBinding so the runtime supplies the concrete
 * subclass. After the variables are set, that subclass copies the user's avatar and name and the
 * model's refresh state into the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityPersonalGiftNamedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout clGiftLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlPersonalToolbar;

  @NonNull
  public final ImageView ivHeadBackground;

  /**
   * Despite the m prefix, this is a public view field found by its layout id, not a bindable
   * variable.
   */
  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last value passed to setUserInfo, which getUserInfo returns unchanged; it is null until a user
   * is set.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * This model supplies the refresh listener and the loading flag, and the subclass observes that
   * flag for changes.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * The subclass passes 1 here, which reserves the single slot it uses to observe the view model's
   * loading flag.
   */
  protected ActivityPersonalGiftNamedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ShapeableImageView avatar,
      ConstraintLayout clGiftLayout, CoordinatorLayout coordinatorLayout,
      CollapsingToolbarLayout ctlPersonalToolbar, ImageView ivHeadBackground, FrameLayout mContainer,
      RelativeLayout rlGift, SmartRefreshLayout swipeRefresh, TitleBar titleBar,
      TextView tvTotalCount, TextView tvTotalType, TextView tvType, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.clGiftLayout = clGiftLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlPersonalToolbar = ctlPersonalToolbar;
    this.ivHeadBackground = ivHeadBackground;
    this.mContainer = mContainer;
    this.rlGift = rlGift;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalType = tvTotalType;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime builds the subclass for this layout id. When attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPersonalGiftNamedBinding>inflateInternal(inflater, R.layout.activity_personal_gift_named, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ActivityPersonalGiftNamedBinding>inflateInternal(inflater, R.layout.activity_personal_gift_named, null, false, component);
  }

  @NonNull
  public static ActivityPersonalGiftNamedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalGiftNamedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the layout id passed here lets the runtime pick the
    // subclass.
    return (ActivityPersonalGiftNamedBinding)bind(component, view, R.layout.activity_personal_gift_named);
  }
}
