/*
 * Holds typed references to the views of the recreation-square layout, plus two bindable
 * variables: a RecreationSquareViewModel and one shared View.OnClickListener. Callers get an
 * instance from the static inflate or bind methods, which all pass
 * R.layout.fragment_recreation_square through ViewDataBinding, and the concrete subclass supplies
 * the view fields to the constructor. The subclass also implements the two abstract setters that
 * write mViewModel and mClick. The getters here only read those fields back, so they return null
 * until a setter has run.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ruffian.library.widget.RRadioButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.NestedScrollableHost;
import com.bravatro.yuliao.game_match.viewmodel.RecreationSquareViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentRecreationSquareBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so these references stay fixed
   * for the life of the binding; pointing a field at a different view means inflating again.
   */
  @NonNull
  public final ConstraintLayout clIndexchathall;

  @NonNull
  public final CollapsingToolbarLayout ctlPersonalToolbar;

  @NonNull
  public final ShapeImageView ivIndexchathallAvatar;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final NestedScrollableHost nslTopBig;

  @NonNull
  public final NestedScrollableHost nslTopSmall;

  @NonNull
  public final RRadioButton rbFavor;

  @NonNull
  public final RRadioButton rbSquare;

  @NonNull
  public final RadioGroup rgRec;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final RecyclerView rvTopBig;

  @NonNull
  public final RecyclerView rvTopSmall;

  @NonNull
  public final FrameLayout skRoot;

  @NonNull
  public final AppBarLayout squareAppBar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvIndexchathallContent;

  @NonNull
  public final TextView tvIndexchathallNick;

  @NonNull
  public final TextView tvIndexchathallTitle;

  @NonNull
  public final BannerViewPager vpBanner;

  /**
   * Read back by getViewModel; the subclass setter is the only writer.
   */
  @Bindable
  protected RecreationSquareViewModel mViewModel;

  /**
   * One listener instance, attached by the subclass to several clickable views during a binding
   * pass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive positionally, so this parameter order decides which view lands in which field;
   * the subclass passes them in this exact order. _localFieldCount goes to ViewDataBinding, and
   * the subclass passes 0 because it observes no fields.
   */
  protected FragmentRecreationSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIndexchathall, CollapsingToolbarLayout ctlPersonalToolbar,
      ShapeImageView ivIndexchathallAvatar, LinearLayout llTopLayout,
      NestedScrollableHost nslTopBig, NestedScrollableHost nslTopSmall, RRadioButton rbFavor,
      RRadioButton rbSquare, RadioGroup rgRec, RecyclerView rvRoom, RecyclerView rvTopBig,
      RecyclerView rvTopSmall, FrameLayout skRoot, AppBarLayout squareAppBar,
      SmartRefreshLayout swipeRefresh, TextView tvIndexchathallContent,
      TextView tvIndexchathallNick, TextView tvIndexchathallTitle, BannerViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIndexchathall = clIndexchathall;
    this.ctlPersonalToolbar = ctlPersonalToolbar;
    this.ivIndexchathallAvatar = ivIndexchathallAvatar;
    this.llTopLayout = llTopLayout;
    this.nslTopBig = nslTopBig;
    this.nslTopSmall = nslTopSmall;
    this.rbFavor = rbFavor;
    this.rbSquare = rbSquare;
    this.rgRec = rgRec;
    this.rvRoom = rvRoom;
    this.rvTopBig = rvTopBig;
    this.rvTopSmall = rvTopSmall;
    this.skRoot = skRoot;
    this.squareAppBar = squareAppBar;
    this.swipeRefresh = swipeRefresh;
    this.tvIndexchathallContent = tvIndexchathallContent;
    this.tvIndexchathallNick = tvIndexchathallNick;
    this.tvIndexchathallTitle = tvIndexchathallTitle;
    this.vpBanner = vpBanner;
  }

  /**
   * Declared here so code holding only the base type can still set the model; the subclass decides
   * whether the value triggers a rebind.
   */
  public abstract void setViewModel(@Nullable RecreationSquareViewModel viewModel);

  @Nullable
  public RecreationSquareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel: the subclass stores the listener and decides when the views
   * receive it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true the inflated layout
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRecreationSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentRecreationSquareBinding>inflateInternal(inflater, R.layout.fragment_recreation_square, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentRecreationSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecreationSquareBinding>inflateInternal(inflater, R.layout.fragment_recreation_square, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as a fragment's existing view, using the
   * default component.
   */
  @NonNull
  public static FragmentRecreationSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, then narrows the returned
    // ViewDataBinding to this type.
    return (FragmentRecreationSquareBinding)bind(component, view, R.layout.fragment_recreation_square);
  }
}
