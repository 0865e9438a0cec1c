/*
 * Declares the abstract binding for the home page's top room card. It exposes the card's views as
 * typed fields plus one bindable FunRoomInfo, and its static inflate and bind factories return the
 * concrete subclass. Callers inflate or bind, then call setTopInfo. The subclass writes the room's
 * avatar, guard and rank badges, angle mark and online count into the views on the next rebind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class ItemHomeViewTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flTag;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgMyGuard;

  @NonNull
  public final RvSVGAImageView imgPkSvg;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final RvSVGAImageView ivGiftRedpack;

  @NonNull
  public final ImageView ivHourRankFirst;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final View ivMask;

  @NonNull
  public final LinearLayout llRoomValid;

  @NonNull
  public final RTextView tvOnlineNumber;

  @NonNull
  public final TextView tvRoomNick;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final Space vGuide;

  /**
   * Room shown by the card; it is null until setTopInfo is called and is read back through
   * getTopInfo.
   */
  @Bindable
  protected FunRoomInfo mTopInfo;

  /**
   * Stores the views the subclass found in the inflated layout. The root container is not among
   * them, so callers reach it through getRoot.
   */
  protected ItemHomeViewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flTag, ShapeableImageView imgAvatar, ImageView imgMyGuard,
      RvSVGAImageView imgPkSvg, ImageView imgTag, ImageView ivAngelMark,
      RvSVGAImageView ivGiftRedpack, ImageView ivHourRankFirst, ImageView ivLive, View ivMask,
      LinearLayout llRoomValid, RTextView tvOnlineNumber, TextView tvRoomNick, TextView tvRoomTitle,
      Space vGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.imgAvatar = imgAvatar;
    this.imgMyGuard = imgMyGuard;
    this.imgPkSvg = imgPkSvg;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.ivGiftRedpack = ivGiftRedpack;
    this.ivHourRankFirst = ivHourRankFirst;
    this.ivLive = ivLive;
    this.ivMask = ivMask;
    this.llRoomValid = llRoomValid;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvRoomNick = tvRoomNick;
    this.tvRoomTitle = tvRoomTitle;
    this.vGuide = vGuide;
  }

  /**
   * The subclass stores the room and schedules a rebind; null is accepted, and it then passes
   * false to both badge adapters and shows an online count of "0".
   */
  public abstract void setTopInfo(@Nullable FunRoomInfo topInfo);

  @Nullable
  public FunRoomInfo getTopInfo() {
    return mTopInfo;
  }

  /**
   * Inflates item_home_view_top under root with the default component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemHomeViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component; root may be null here.
   */
  @NonNull
  @Deprecated
  public static ItemHomeViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewTopBinding>inflateInternal(inflater, R.layout.item_home_view_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view.
   */
  @NonNull
  public static ItemHomeViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewTopBinding>inflateInternal(inflater, R.layout.item_home_view_top, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_home_view_top, using the default component.
   */
  @NonNull
  public static ItemHomeViewTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeViewTopBinding)bind(component, view, R.layout.item_home_view_top);
  }
}
