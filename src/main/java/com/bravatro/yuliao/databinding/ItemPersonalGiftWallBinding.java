/*
 * Declares the typed binding for the item_personal_gift_wall layout. It holds the three child
 * views and the GiftWallInfo variable, and the subclass supplies setGiftWallInfo and the
 * rendering. Callers get an instance through inflate, which builds the view tree from the layout,
 * or through bind, which wraps a view already inflated from it. Every path ends in ViewDataBinding
 * with this layout id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.yuliao.R;

public abstract class ItemPersonalGiftWallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final AppCompatTextView giftNum;

  /**
   * Only the subclass's setter writes this field, so getGiftWallInfo returns null until a caller
   * sets an item.
   */
  @Bindable
  protected GiftWallInfo mGiftWallInfo;

  /**
   * Subclasses pass the three child views they have already located; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ItemPersonalGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView giftImage, TextView giftName, AppCompatTextView giftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.giftNum = giftNum;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and renders the
   * not-lit state.
   */
  public abstract void setGiftWallInfo(@Nullable GiftWallInfo giftWallInfo);

  @Nullable
  public GiftWallInfo getGiftWallInfo() {
    return mGiftWallInfo;
  }

  @NonNull
  public static ItemPersonalGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalGiftWallBinding>inflateInternal(inflater, R.layout.item_personal_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalGiftWallBinding>inflateInternal(inflater, R.layout.item_personal_gift_wall, null, false, component);
  }

  public static ItemPersonalGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_personal_gift_wall, because bind is
    // looked up by that layout id.
    return (ItemPersonalGiftWallBinding)bind(component, view, R.layout.item_personal_gift_wall);
  }
}
