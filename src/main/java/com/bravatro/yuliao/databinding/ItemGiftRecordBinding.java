/*
 * Holds the eight view references of the R.layout.item_gift_record row: sender avatar, gift image,
 * gift count and name, receiver and sender names, a send label and a time. It also declares a
 * single bindable GiftRecordInfo. The static inflate and bind methods build the row through
 * ViewDataBinding, and callers then hand it a record through the abstract setter. How the record's
 * values reach those views is decided by the subclass.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.GiftRecordInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

/**
 * Every view field is final and non-null, so a layout missing any of them cannot produce an
 * instance.
 */
public abstract class ItemGiftRecordBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvTime;

  /**
   * The only bindable variable; it stays null until setGiftRecordInfo is called.
   */
  @Bindable
  protected GiftRecordInfo mGiftRecordInfo;

  /**
   * The views arrive in the fixed order of the parameters and are stored as received, with the
   * count of observed fields passed up to ViewDataBinding.
   */
  protected ItemGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ImageView ivGift, TextView tvGiftCount, TextView tvGiftName,
      TextView tvReceiveName, TextView tvSend, TextView tvSendName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvReceiveName = tvReceiveName;
    this.tvSend = tvSend;
    this.tvSendName = tvSendName;
    this.tvTime = tvTime;
  }

  /**
   * A subclass stores the record and decides when the views are refreshed from it.
   */
  public abstract void setGiftRecordInfo(@Nullable GiftRecordInfo giftRecordInfo);

  @Nullable
  public GiftRecordInfo getGiftRecordInfo() {
    return mGiftRecordInfo;
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so a parent and attach flag are all the caller
    // chooses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftRecordBinding>inflateInternal(inflater, R.layout.item_gift_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so attaching the row is left
    // to the caller.
    return ViewDataBinding.<ItemGiftRecordBinding>inflateInternal(inflater, R.layout.item_gift_record, null, false, component);
  }

  public static ItemGiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only on the root view of an item_gift_record layout, since bind must return the
    // matching subclass for the cast.
    return (ItemGiftRecordBinding)bind(component, view, R.layout.item_gift_record);
  }
}
