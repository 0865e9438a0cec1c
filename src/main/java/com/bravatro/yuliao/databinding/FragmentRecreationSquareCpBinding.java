/*
 * Holds typed references to the views of the CP variant of the recreation-square layout, with the
 * same two bindable variables as the plain square binding: a RecreationSquareViewModel and a
 * View.OnClickListener. The static inflate and bind methods all resolve to
 * R.layout.fragment_recreation_square_cp through ViewDataBinding. The concrete subclass supplies
 * the views to the constructor and implements both setters. The getters only return what the
 * setters last stored, so they are null until a setter runs.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.game_match.viewmodel.RecreationSquareViewModel;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentRecreationSquareCpBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor; they reference views inside the
   * inflated tree and never change afterwards.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SVGAImageView siMatchEmpty;

  @NonNull
  public final FrameLayout skRoot;

  @NonNull
  public final AppBarLayout squareAppBar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView vChat;

  @NonNull
  public final ImageView vChatHor;

  @NonNull
  public final ImageView vKtv;

  @NonNull
  public final ImageView vKtvHor;

  @NonNull
  public final ImageView vMatch;

  @NonNull
  public final ConstraintLayout vgMatch;

  @NonNull
  public final ConstraintLayout vgMatchEmpty;

  @NonNull
  public final ConstraintLayout vgNormal;

  /**
   * Read back by getViewModel; the subclass setter is the only writer.
   */
  @Bindable
  protected RecreationSquareViewModel mViewModel;

  /**
   * One listener instance that the subclass attaches to all five image views, vChat through
   * vMatch.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes views positionally, so this parameter order is what ties each bindings
   * slot to a field; reordering here must be mirrored in the subclass call.
   */
  protected FragmentRecreationSquareCpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, ImageView imageView11, ViewPager2 mViewPager,
      MagicIndicator magicIndicator, SVGAImageView siMatchEmpty, FrameLayout skRoot,
      AppBarLayout squareAppBar, SmartRefreshLayout swipeRefresh, ImageView vChat,
      ImageView vChatHor, ImageView vKtv, ImageView vKtvHor, ImageView vMatch, ConstraintLayout vgMatch,
      ConstraintLayout vgMatchEmpty, ConstraintLayout vgNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView11 = imageView11;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.siMatchEmpty = siMatchEmpty;
    this.skRoot = skRoot;
    this.squareAppBar = squareAppBar;
    this.swipeRefresh = swipeRefresh;
    this.vChat = vChat;
    this.vChatHor = vChatHor;
    this.vKtv = vKtv;
    this.vKtvHor = vKtvHor;
    this.vMatch = vMatch;
    this.vgMatch = vgMatch;
    this.vgMatchEmpty = vgMatchEmpty;
    this.vgNormal = vgNormal;
  }

  /**
   * Abstract so that the subclass, which owns the dirty flags, decides whether a new model causes
   * a rebind.
   */
  public abstract void setViewModel(@Nullable RecreationSquareViewModel viewModel);

  @Nullable
  public RecreationSquareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the listener and marks it dirty, and the views receive it on the next
   * binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether root becomes the parent or
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentRecreationSquareCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recreation_square_cp and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentRecreationSquareCpBinding>inflateInternal(inflater, R.layout.fragment_recreation_square_cp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecreationSquareCpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecreationSquareCpBinding>inflateInternal(inflater, R.layout.fragment_recreation_square_cp, null, false, component);
  }

  @NonNull
  public static FragmentRecreationSquareCpBinding bind(@NonNull View view) {
    // For an already inflated root view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareCpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout's id and narrows the returned ViewDataBinding to this type.
    return (FragmentRecreationSquareCpBinding)bind(component, view, R.layout.fragment_recreation_square_cp);
  }
}
