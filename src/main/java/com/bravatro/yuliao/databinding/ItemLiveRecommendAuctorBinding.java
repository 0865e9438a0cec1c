/*
 * Declares the data-binding type for item_live_recommend_auctor: a shaped avatar, a background
 * image, an SVGA animation view, a SuperTextView and a title, plus a bindable FunRoomInfo.
 * Inflating goes through ViewDataBinding.inflateInternal and binding goes through
 * ViewDataBinding's bind, both with this layout id. The no-component overloads pass
 * DataBindingUtil's default component. setRoomInfo is abstract, so what reaches the views depends
 * on the implementing class.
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

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class ItemLiveRecommendAuctorBinding extends ViewDataBinding {
  /**
   * The five views are final and set once in the constructor, so they always refer to the same
   * inflated tree.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RvSVGAImageView svgaAnim;

  @NonNull
  public final SuperTextView tvFind;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Room shown by this item. It is null until setRoomInfo runs, and getRoomInfo returns it as it
   * stands.
   */
  @Bindable
  protected FunRoomInfo mRoomInfo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding along with the component and root.
   */
  protected ItemLiveRecommendAuctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, AppCompatImageView ivBg,
      RvSVGAImageView svgaAnim, SuperTextView tvFind, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.svgaAnim = svgaAnim;
    this.tvFind = tvFind;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide how the room is stored and whether a rebind follows.
   */
  public abstract void setRoomInfo(@Nullable FunRoomInfo roomInfo);

  @Nullable
  public FunRoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  @NonNull
  public static ItemLiveRecommendAuctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendAuctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. Otherwise root only provides layout params, and
    // it may be null.
    return ViewDataBinding.<ItemLiveRecommendAuctorBinding>inflateInternal(inflater, R.layout.item_live_recommend_auctor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRecommendAuctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecommendAuctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, but always detached, with no parent.
    return ViewDataBinding.<ItemLiveRecommendAuctorBinding>inflateInternal(inflater, R.layout.item_live_recommend_auctor, null, false, component);
  }

  public static ItemLiveRecommendAuctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRecommendAuctorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_live_recommend_auctor.
    return (ItemLiveRecommendAuctorBinding)bind(component, view, R.layout.item_live_recommend_auctor);
  }
}
