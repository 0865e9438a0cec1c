/*
 * Declares the typed view handles and the bindable rocket-info variable for the item_mine_rocket
 * layout, plus static entry points that either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind path ends in the data binding library, which builds the
 * concrete subclass and passes the views it found into the protected constructor. Callers hand a
 * UserRocketInfo to setDynamicInfo, and the subclass copies its values into the views on the next
 * binding pass.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.PuthiaTextView;

/**
 * Every view handle is final and assigned once in the constructor, so it stays valid for the whole
 * life of the binding.
 */
public abstract class ItemMineRocketBinding extends ViewDataBinding {
  @NonNull
  public final RvSVGAImageView animView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final FrameLayout layoutRocketProgress;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final PuthiaTextView tvTimeMinute;

  @NonNull
  public final PuthiaTextView tvTimeSecond;

  @NonNull
  public final ConstraintLayout vgRocket;

  /**
   * Holds the last value given to setDynamicInfo and stays null until the first call;
   * getDynamicInfo returns it as is.
   */
  @Bindable
  protected UserRocketInfo mDynamicInfo;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the view arguments
   * arrive in the order the subclass takes them from its mapped view array.
   */
  protected ItemMineRocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RvSVGAImageView animView, ShapeableImageView avatar, ImageView ivBg, ImageView ivProgress,
      ImageView ivTips, FrameLayout layoutRocketProgress, TextView tvGiftValue, TextView tvName,
      TextView tvNick, TextView tvProgress, PuthiaTextView tvTimeMinute,
      PuthiaTextView tvTimeSecond, ConstraintLayout vgRocket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.avatar = avatar;
    this.ivBg = ivBg;
    this.ivProgress = ivProgress;
    this.ivTips = ivTips;
    this.layoutRocketProgress = layoutRocketProgress;
    this.tvGiftValue = tvGiftValue;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvProgress = tvProgress;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
    this.vgRocket = vgRocket;
  }

  public abstract void setDynamicInfo(@Nullable UserRocketInfo dynamicInfo);

  @Nullable
  public UserRocketInfo getDynamicInfo() {
    return mDynamicInfo;
  }

  @NonNull
  public static ItemMineRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mine_rocket and adds it to root only when attachToRoot is true; with
    // a null root, no parent layout parameters are applied.
    return ViewDataBinding.<ItemMineRocketBinding>inflateInternal(inflater, R.layout.item_mine_rocket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemMineRocketBinding>inflateInternal(inflater, R.layout.item_mine_rocket, null, false, component);
  }

  @NonNull
  public static ItemMineRocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineRocketBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_mine_rocket; the cast assumes the library returns this
    // layout's binding type.
    return (ItemMineRocketBinding)bind(component, view, R.layout.item_mine_rocket);
  }
}
