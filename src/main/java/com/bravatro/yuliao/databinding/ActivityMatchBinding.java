/*
 * Abstract data binding for the activity_match layout that exposes its 28 id views (7 TextViews, 6
 * ImageViews, 2 RvSVGAImageViews, 2 ShapeTextViews and others) as final fields and holds the bound
 * match, click, viewModel variables. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_match, which build the generated
 * ActivityMatchBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ordertaking.viewmodel.MatchViewModel;
import com.bravatro.yuliao.ui.widget.GenderMatchLayout;
import com.bravatro.yuliao.ui.widget.TopCropImageView;
import com.galvavia.view.RandomAvatarLayout;
import com.galvavia.view.VerticalTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every view field is final and set once in the constructor, so a subclass must resolve all 28
 * views before calling it.
 */
public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarTip;

  /**
   * ivCenterView and vBg share the RvSVGAImageView type, so a swap between them still compiles.
   */
  @NonNull
  public final RvSVGAImageView ivCenterView;

  @NonNull
  public final ImageView ivFreeMatch;

  @NonNull
  public final ImageView ivMatchSuccess;

  /**
   * ivPaidMatchFemale and ivPaidMatchMale are both ImageView, so their constructor arguments can
   * be swapped without a compile error.
   */
  @NonNull
  public final ImageView ivPaidMatchFemale;

  @NonNull
  public final ImageView ivPaidMatchMale;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RandomAvatarLayout ralLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TopCropImageView topCropImageView;

  @NonNull
  public final ShapeTextView tvCancelMatch;

  @NonNull
  public final ShapeTextView tvChangeMatchType;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvMatchingTip;

  @NonNull
  public final TextView tvMatchingTipText;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFemale;

  @NonNull
  public final RvSVGAImageView vBg;

  /**
   * vChangeMatchType is a FrameLayout, while tvChangeMatchType is a separate ShapeTextView.
   */
  @NonNull
  public final FrameLayout vChangeMatchType;

  @NonNull
  public final FrameLayout vQuestion;

  @NonNull
  public final ConstraintLayout vgAvatar;

  @NonNull
  public final ConstraintLayout vgAvatarTip;

  /**
   * Despite its vg prefix, like the ConstraintLayout groups, this field is a RecyclerView.
   */
  @NonNull
  public final RecyclerView vgMatchType;

  @NonNull
  public final GenderMatchLayout vgPaidMatch;

  @NonNull
  public final VerticalTextView vtv;

  /**
   * A boxed Boolean that stays null until setMatch stores a value, so callers that unbox it must
   * check for null first.
   */
  @Bindable
  protected Boolean mMatch;

  /**
   * Holds the listener given to setClick, or null if none was set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Holds the MatchViewModel given to setViewModel, or null before it is set.
   */
  @Bindable
  protected MatchViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivAvatarTip, RvSVGAImageView ivCenterView,
      ImageView ivFreeMatch, ImageView ivMatchSuccess, ImageView ivPaidMatchFemale,
      ImageView ivPaidMatchMale, ImageView ivQuestion, RandomAvatarLayout ralLayout,
      TitleBar titleBar, TopCropImageView topCropImageView, ShapeTextView tvCancelMatch,
      ShapeTextView tvChangeMatchType, TextView tvMatchType, TextView tvMatchingTip,
      TextView tvMatchingTipText, TextView tvNick, TextView tvNickTip, TextView tvPrice,
      TextView tvPriceFemale, RvSVGAImageView vBg, FrameLayout vChangeMatchType,
      FrameLayout vQuestion, ConstraintLayout vgAvatar, ConstraintLayout vgAvatarTip,
      RecyclerView vgMatchType, GenderMatchLayout vgPaidMatch, VerticalTextView vtv) {
    // _localFieldCount sizes the library's table of observable slots that the subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters come in alphabetical order, and each one is copied to the field of the same
    // name.
    this.ivAvatar = ivAvatar;
    this.ivAvatarTip = ivAvatarTip;
    this.ivCenterView = ivCenterView;
    this.ivFreeMatch = ivFreeMatch;
    this.ivMatchSuccess = ivMatchSuccess;
    this.ivPaidMatchFemale = ivPaidMatchFemale;
    this.ivPaidMatchMale = ivPaidMatchMale;
    this.ivQuestion = ivQuestion;
    this.ralLayout = ralLayout;
    this.titleBar = titleBar;
    this.topCropImageView = topCropImageView;
    this.tvCancelMatch = tvCancelMatch;
    this.tvChangeMatchType = tvChangeMatchType;
    this.tvMatchType = tvMatchType;
    this.tvMatchingTip = tvMatchingTip;
    this.tvMatchingTipText = tvMatchingTipText;
    this.tvNick = tvNick;
    this.tvNickTip = tvNickTip;
    this.tvPrice = tvPrice;
    this.tvPriceFemale = tvPriceFemale;
    this.vBg = vBg;
    this.vChangeMatchType = vChangeMatchType;
    this.vQuestion = vQuestion;
    this.vgAvatar = vgAvatar;
    this.vgAvatarTip = vgAvatarTip;
    this.vgMatchType = vgMatchType;
    this.vgPaidMatch = vgPaidMatch;
    this.vtv = vtv;
  }

  /**
   * Abstract, so storing mMatch and any rebind that follows are up to the subclass.
   */
  public abstract void setMatch(@Nullable Boolean match);

  /**
   * Returns only what the subclass stored, and null before any setMatch.
   */
  @Nullable
  public Boolean getMatch() {
    return mMatch;
  }

  /**
   * Abstract, so the subclass decides whether mClick is stored and how it reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract, so the subclass decides whether mViewModel is stored and when it takes effect.
   */
  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_match under root, attaching it only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so no parent is given and the root is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, null, false, component);
  }

  public static ActivityMatchBinding bind(@NonNull View view) {
    // Uses the default component, and the view must be the root of an inflated activity_match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_match, because the library picks the
    // implementation by this layout id.
    return (ActivityMatchBinding)bind(component, view, R.layout.activity_match);
  }
}
