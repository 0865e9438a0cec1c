/*
 * Holds final, typed references to the views of the friend-wall layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper keyed by R.layout.activity_friend_wall, which builds the concrete
 * subclass and passes it the views it found. The class declares no bindable variables, so callers
 * only read the fields once a factory returns; no setter has to run before the first frame.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

/**
 * Abstract so that finding the views stays in the subclass; every field is final and assigned once
 * in the constructor, so a reference read from a field stays the view of this inflation for the
 * life of the binding.
 */
public abstract class ActivityFriendWallBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout IvFilterBg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SVGAImageView ivLikeAnim;

  @NonNull
  public final ConstraintLayout mFilterView;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final AppCompatImageView mIvClose;

  @NonNull
  public final ShapeableImageView mIvMoreBg;

  @NonNull
  public final ImageView mIvSelfAvatar;

  @NonNull
  public final ShapeableImageView mIvSelfBg;

  @NonNull
  public final ImageView mIvSelfSex;

  @NonNull
  public final LinearLayout mLayoutTvClose;

  @NonNull
  public final FrameLayout mLlLess;

  @NonNull
  public final ConstraintLayout mLlMore;

  @NonNull
  public final FrameLayout mLlSelf;

  @NonNull
  public final RecyclerView mRvSelfTag;

  @NonNull
  public final View mSpaceView;

  @NonNull
  public final RTextView mTvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final RTextView mTvEdit;

  @NonNull
  public final TextView mTvFilter;

  @NonNull
  public final RTextView mTvLimitFeMale;

  @NonNull
  public final RTextView mTvLimitMale;

  @NonNull
  public final RTextView mTvNoLimit;

  @NonNull
  public final TextView mTvSelfAge;

  @NonNull
  public final TextView mTvSelfContent;

  @NonNull
  public final TextView mTvSelfName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout vgFilter;

  /**
   * _localFieldCount sizes the parent's table of observed objects, and the friend-wall subclass
   * passes 0 because nothing here is observable. Parameters follow field order, which is
   * alphabetical by name (IvFilterBg sorts before ivArrow), not layout order, so a subclass must
   * pass views in exactly this sequence or same-typed views such as the ImageView ones would be
   * swapped without any error.
   */
  protected ActivityFriendWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout IvFilterBg, ImageView ivArrow, SVGAImageView ivLikeAnim,
      ConstraintLayout mFilterView, ImageView mIvArrow, ImageView mIvAvatar,
      AppCompatImageView mIvClose, ShapeableImageView mIvMoreBg, ImageView mIvSelfAvatar,
      ShapeableImageView mIvSelfBg, ImageView mIvSelfSex, LinearLayout mLayoutTvClose,
      FrameLayout mLlLess, ConstraintLayout mLlMore, FrameLayout mLlSelf, RecyclerView mRvSelfTag,
      View mSpaceView, RTextView mTvClose, TextView mTvContent, RTextView mTvEdit,
      TextView mTvFilter, RTextView mTvLimitFeMale, RTextView mTvLimitMale, RTextView mTvNoLimit,
      TextView mTvSelfAge, TextView mTvSelfContent, TextView mTvSelfName, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar, LinearLayout vgFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvFilterBg = IvFilterBg;
    this.ivArrow = ivArrow;
    this.ivLikeAnim = ivLikeAnim;
    this.mFilterView = mFilterView;
    this.mIvArrow = mIvArrow;
    this.mIvAvatar = mIvAvatar;
    this.mIvClose = mIvClose;
    this.mIvMoreBg = mIvMoreBg;
    this.mIvSelfAvatar = mIvSelfAvatar;
    this.mIvSelfBg = mIvSelfBg;
    this.mIvSelfSex = mIvSelfSex;
    this.mLayoutTvClose = mLayoutTvClose;
    this.mLlLess = mLlLess;
    this.mLlMore = mLlMore;
    this.mLlSelf = mLlSelf;
    this.mRvSelfTag = mRvSelfTag;
    this.mSpaceView = mSpaceView;
    this.mTvClose = mTvClose;
    this.mTvContent = mTvContent;
    this.mTvEdit = mTvEdit;
    this.mTvFilter = mTvFilter;
    this.mTvLimitFeMale = mTvLimitFeMale;
    this.mTvLimitMale = mTvLimitMale;
    this.mTvNoLimit = mTvNoLimit;
    this.mTvSelfAge = mTvSelfAge;
    this.mTvSelfContent = mTvSelfContent;
    this.mTvSelfName = mTvSelfName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.vgFilter = vgFilter;
  }

  @NonNull
  public static ActivityFriendWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed app-wide through
    // DataBindingUtil.setDefaultComponent. With attachToRoot true and a non-null root, the
    // inflated tree is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to DataBindingUtil inflation with this layout id; the type argument only fixes the
    // static return type.
    return ViewDataBinding.<ActivityFriendWallBinding>inflateInternal(inflater, R.layout.activity_friend_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component in the same way as the three-argument overload above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() itself,
    // for example as an activity's content view.
    return ViewDataBinding.<ActivityFriendWallBinding>inflateInternal(inflater, R.layout.activity_friend_wall, null, false, component);
  }

  public static ActivityFriendWallBinding bind(@NonNull View view) {
    // The view must come from activity_friend_wall.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is narrowed here.
    return (ActivityFriendWallBinding)bind(component, view, R.layout.activity_friend_wall);
  }
}
