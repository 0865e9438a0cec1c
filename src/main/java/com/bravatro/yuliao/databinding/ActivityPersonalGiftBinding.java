/*
 * Declares the typed handle for the activity_personal_gift layout. It holds one public final field
 * per view that has an id or a binding expression, and three bindable variables: a user, a click
 * listener and a list view model. Their setters are left abstract for the subclass. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_personal_gift, so the
 * data binding runtime supplies the concrete subclass and callers never construct it. Callers get
 * an instance from a factory and assign the variables through the setters; the subclass then
 * copies them into the views on its next rebind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityPersonalGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView ivHeadBackground;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BLTextView tvLighten;

  @NonNull
  public final TextView tvLightenTotal;

  @NonNull
  public final BLTextView tvNotLighten;

  @NonNull
  public final TextView tvNotLightenTotal;

  @NonNull
  public final RTextView tvUserName;

  @NonNull
  public final BLView viewBg;

  @NonNull
  public final BLView viewBg1;

  /**
   * Last value passed to setUserInfo, which getUserInfo returns unchanged; it is null until a user
   * is set.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The subclass attaches this one listener to both lighten tabs, and a null value clears their
   * listeners on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * The subclass has already located these views in its bindings array. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass may register, and that count is zero
   * for this layout.
   */
  protected ActivityPersonalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, AppCompatImageView ivHeadBackground,
      LinearLayoutCompat ll1, LinearLayoutCompat ll2, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh, TitleBar titleBar, BLTextView tvLighten,
      TextView tvLightenTotal, BLTextView tvNotLighten, TextView tvNotLightenTotal,
      RTextView tvUserName, BLView viewBg, BLView viewBg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivHeadBackground = ivHeadBackground;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvLighten = tvLighten;
    this.tvLightenTotal = tvLightenTotal;
    this.tvNotLighten = tvNotLighten;
    this.tvNotLightenTotal = tvNotLightenTotal;
    this.tvUserName = tvUserName;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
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

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout by id and builds the matching subclass; the type argument
    // supplies the return type.
    return ViewDataBinding.<ActivityPersonalGiftBinding>inflateInternal(inflater, R.layout.activity_personal_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view stays detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityPersonalGiftBinding>inflateInternal(inflater, R.layout.activity_personal_gift, null, false, component);
  }

  @NonNull
  public static ActivityPersonalGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the layout id tells
    // the runtime which subclass to build.
    return (ActivityPersonalGiftBinding)bind(component, view, R.layout.activity_personal_gift);
  }
}
