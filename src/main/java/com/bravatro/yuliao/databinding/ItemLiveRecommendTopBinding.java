/*
 * Holds the typed views and the bindable FunRoomInfo for the item_live_recommend_top layout, and
 * provides the inflate and bind entry points for that layout. Every inflate overload ends in
 * inflateInternal and every bind overload in the base bind lookup, so the concrete subclass
 * created for the layout performs the view updates through setRoomInfo. The four views are fixed
 * at construction, so mRoomInfo is the only state that changes.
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

public abstract class ItemLiveRecommendTopBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivHourTop;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Set by the subclass's setRoomInfo. getRoomInfo returns it unchanged, and it is null until the
   * first call.
   */
  @Bindable
  protected FunRoomInfo mRoomInfo;

  /**
   * The four views arrive already located by the subclass. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected ItemLiveRecommendTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, AppCompatImageView ivHourTop, AppCompatImageView ivTag,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHourTop = ivHourTop;
    this.ivTag = ivTag;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the value and updates the four views from it.
   */
  public abstract void setRoomInfo(@Nullable FunRoomInfo roomInfo);

  @Nullable
  public FunRoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  @NonNull
  public static ItemLiveRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component currently set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveRecommendTopBinding>inflateInternal(inflater, R.layout.item_live_recommend_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the layout root stay unresolved until the caller
    // attaches the view.
    return ViewDataBinding.<ItemLiveRecommendTopBinding>inflateInternal(inflater, R.layout.item_live_recommend_top, null, false, component);
  }

  public static ItemLiveRecommendTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRecommendTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_live_recommend_top, because bind looks the
    // binding up under that layout id.
    return (ItemLiveRecommendTopBinding)bind(component, view, R.layout.item_live_recommend_top);
  }
}
