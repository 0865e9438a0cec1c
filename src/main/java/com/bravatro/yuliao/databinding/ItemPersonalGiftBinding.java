/*
 * Binds the item_personal_gift layout to one nullable GiftWallInfo value. The static inflate and
 * bind overloads produce an instance through ViewDataBinding, and a subclass implements
 * setGiftWallInfo and fills the views. The gift name and count text views are exposed for direct
 * use.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.yuliao.R;

/**
 * Keeps view references and the bound variable; how and when views change is left to the subclass.
 */
public abstract class ItemPersonalGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  /**
   * Value from the last setGiftWallInfo call, or null before any call; getGiftWallInfo returns it
   * unchanged.
   */
  @Bindable
  protected GiftWallInfo mGiftWallInfo;

  /**
   * Both text views must come from the same inflated root; the other arguments pass straight
   * through to ViewDataBinding.
   */
  protected ItemPersonalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftName, TextView giftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftName = giftName;
    this.giftNum = giftNum;
  }

  public abstract void setGiftWallInfo(@Nullable GiftWallInfo giftWallInfo);

  @Nullable
  public GiftWallInfo getGiftWallInfo() {
    return mGiftWallInfo;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view joins root or only takes
   * its layout parameters.
   */
  @NonNull
  public static ItemPersonalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalGiftBinding>inflateInternal(inflater, R.layout.item_personal_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemPersonalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalGiftBinding>inflateInternal(inflater, R.layout.item_personal_gift, null, false, component);
  }

  /**
   * Binds an existing view; the cast holds only for a view inflated from item_personal_gift.
   */
  public static ItemPersonalGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonalGiftBinding)bind(component, view, R.layout.item_personal_gift);
  }
}
