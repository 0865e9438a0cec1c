/*
 * Holds typed references to the twelve views of the activity_personal_medal layout and its three
 * layout variables: user info, click listener and list view model. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * fills these final fields through the protected constructor and implements the abstract setters.
 * Callers inflate or bind first, then set variables, and the subclass pushes the values into the
 * views on its next binding pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityPersonalMedalBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMedal;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing value for the userInfo variable. Only the subclass setter writes it and getUserInfo
   * returns it unchanged, so it is null until a value is set.
   */
  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in the fixed order the subclass passes them.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityPersonalMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ShapeableImageView avatar, ConstraintLayout clGiftLayout,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout ctlPersonalToolbar,
      ImageView ivHeadBackground, RecyclerView recyclerView, RelativeLayout rlMedal,
      SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvMedalCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.clGiftLayout = clGiftLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlPersonalToolbar = ctlPersonalToolbar;
    this.ivHeadBackground = ivHeadBackground;
    this.recyclerView = recyclerView;
    this.rlMedal = rlMedal;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvMedalCount = tvMedalCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind so the
   * avatar and name views follow the new value.
   */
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

  /**
   * Implemented by the subclass. The view model supplies the list data, loading state and refresh
   * listener that the subclass binds to recyclerView and swipeRefresh.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalMedalBinding>inflateInternal(inflater, R.layout.activity_personal_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityPersonalMedalBinding>inflateInternal(inflater, R.layout.activity_personal_medal, null, false, component);
  }

  @NonNull
  public static ActivityPersonalMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the shared binder choose the binding class for a view that already holds
    // this layout.
    return (ActivityPersonalMedalBinding)bind(component, view, R.layout.activity_personal_medal);
  }
}
