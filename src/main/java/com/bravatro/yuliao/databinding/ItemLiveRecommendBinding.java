/*
 * Declares the typed view fields and the bindable FunRoomInfo property for the item_live_recommend
 * layout, and provides the static entry points that inflate or bind that layout. All inflate
 * overloads end in inflateInternal with R.layout.item_live_recommend, and both bind overloads end
 * in the base bind lookup. The object returned is therefore whichever binding the data binding
 * component creates for that layout, and that subclass implements setRoomInfo and updates the
 * views. The view fields are final and set once in the constructor, so mRoomInfo is the only state
 * that changes.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class ItemLiveRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RvSVGAImageView ivGiftRedpack;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final RvSVGAImageView ivLivePk;

  @NonNull
  public final AppCompatImageView ivPkBg;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final DMTextView tvHot;

  @NonNull
  public final AppCompatTextView tvLivePk;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Written by the subclass's setRoomInfo. getRoomInfo returns it exactly as last set, and it is
   * null until a value is set.
   */
  @Bindable
  protected FunRoomInfo mRoomInfo;

  /**
   * The thirteen views arrive already located by the subclass. _localFieldCount is the number of
   * observable fields the subclass tracks, and ItemLiveRecommendBindingImpl passes 0.
   */
  protected ItemLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, RvSVGAImageView ivGiftRedpack, ShapeableImageView ivImage,
      RvSVGAImageView ivLivePk, AppCompatImageView ivPkBg, AppCompatImageView ivSex,
      AppCompatImageView ivTag, AppCompatImageView ivType, DMTextView tvHot,
      AppCompatTextView tvLivePk, AppCompatTextView tvNick, AppCompatTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGiftRedpack = ivGiftRedpack;
    this.ivImage = ivImage;
    this.ivLivePk = ivLivePk;
    this.ivPkBg = ivPkBg;
    this.ivSex = ivSex;
    this.ivTag = ivTag;
    this.ivType = ivType;
    this.tvHot = tvHot;
    this.tvLivePk = tvLivePk;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * In ItemLiveRecommendBindingImpl this stores the value, marks it dirty, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setRoomInfo(@Nullable FunRoomInfo roomInfo);

  @Nullable
  public FunRoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  @NonNull
  public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component currently set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_live_recommend into root as attachToRoot directs and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<ItemLiveRecommendBinding>inflateInternal(inflater, R.layout.item_live_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root are not resolved against any
    // container until the caller adds the view somewhere.
    return ViewDataBinding.<ItemLiveRecommendBinding>inflateInternal(inflater, R.layout.item_live_recommend, null, false, component);
  }

  public static ItemLiveRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view under the item_live_recommend layout id.
    // The cast assumes the view was inflated from that layout.
    return (ItemLiveRecommendBinding)bind(component, view, R.layout.item_live_recommend);
  }
}
