/*
 * Abstract data binding for the item_gift_wish layout. It exposes the layout's views as final
 * fields and holds one bindable GiftInfo variable. The static inflate and bind overloads go
 * through ViewDataBinding using the layout id, and that call returns the concrete binding class
 * registered for the layout. The overloads without a component pass DataBindingUtil's default
 * component. setGiftInfo is abstract: the subclass stores the value in mGiftInfo and schedules the
 * view updates.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.yuliao.R;

public abstract class ItemGiftWishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGiftPic;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View selected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written only by the subclass setter; stays null until a GiftInfo is set, and getGiftInfo
   * returns it unchanged.
   */
  @Bindable
  protected GiftInfo mGiftInfo;

  protected ItemGiftWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGiftPic, AppCompatImageView ivLock, LinearLayout layoutName,
      LinearLayout llTags, ConstraintLayout root, View selected, TextView tvName,
      TextView tvPrice) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftPic = ivGiftPic;
    this.ivLock = ivLock;
    this.layoutName = layoutName;
    this.llTags = llTags;
    this.root = root;
    this.selected = selected;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations must store the value in mGiftInfo and request a rebind; null is accepted and
   * clears the bound views.
   */
  public abstract void setGiftInfo(@Nullable GiftInfo giftInfo);

  @Nullable
  public GiftInfo getGiftInfo() {
    return mGiftInfo;
  }

  @NonNull
  public static ItemGiftWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and forwards attachToRoot itself, so this class never
    // calls addView.
    return ViewDataBinding.<ItemGiftWishBinding>inflateInternal(inflater, R.layout.item_gift_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftWishBinding>inflateInternal(inflater, R.layout.item_gift_wish, null, false, component);
  }

  public static ItemGiftWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftWishBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind looks up the binding for this layout id. The cast assumes the
    // binding registered for item_gift_wish is this type.
    return (ItemGiftWishBinding)bind(component, view, R.layout.item_gift_wish);
  }
}
