/*
 * Declares the typed data-binding contract for the item_divination_record layout: three child
 * views (an ImageView and two TextViews) plus one bindable PrizeInfo variable. The static inflate
 * and bind overloads all pass this layout id to ViewDataBinding, which creates the concrete
 * subclass that implements setDynamicInfo. The shorter overloads supply DataBindingUtil's default
 * component.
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

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.yuliao.R;

public abstract class ItemDivinationRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last PrizeInfo passed to the subclass setter; it stays null until one is set, and
   * the getter returns it as is.
   */
  @Bindable
  protected PrizeInfo mDynamicInfo;

  protected ItemDivinationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setDynamicInfo(@Nullable PrizeInfo dynamicInfo);

  @Nullable
  public PrizeInfo getDynamicInfo() {
    return mDynamicInfo;
  }

  @NonNull
  public static ItemDivinationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDivinationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated binding class is created and which inflated views fill
    // the three fields.
    return ViewDataBinding.<ItemDivinationRecordBinding>inflateInternal(inflater, R.layout.item_divination_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDivinationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDivinationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDivinationRecordBinding>inflateInternal(inflater, R.layout.item_divination_record, null, false, component);
  }

  public static ItemDivinationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDivinationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the id passed is this
    // layout's.
    return (ItemDivinationRecordBinding)bind(component, view, R.layout.item_divination_record);
  }
}
