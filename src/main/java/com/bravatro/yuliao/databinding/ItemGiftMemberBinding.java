/*
 * Holds the views and bindable variables for the R.layout.item_gift_member row: the avatar image,
 * the mic text view, a RoomQueueInfo and a selected flag. The static inflate and bind methods are
 * how callers get an instance. Each one ends in ViewDataBinding.inflateInternal or bind for this
 * layout, which returns the concrete subclass. Callers then push data through the abstract
 * setters, and the subclass turns those values into view updates.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class ItemGiftMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final DMTextView tvMic;

  /**
   * Written only by the subclass setter, so the getter returns null until setRoomQueueInfo has
   * been called.
   */
  @Bindable
  protected RoomQueueInfo mRoomQueueInfo;

  @Bindable
  protected boolean mSelected;

  protected ItemGiftMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, DMTextView tvMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMic = tvMic;
  }

  /**
   * The implementation stores the value and schedules a rebind rather than touching the views at
   * once.
   */
  public abstract void setRoomQueueInfo(@Nullable RoomQueueInfo roomQueueInfo);

  @Nullable
  public RoomQueueInfo getRoomQueueInfo() {
    return mRoomQueueInfo;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftMemberBinding>inflateInternal(inflater, R.layout.item_gift_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row is inflated detached and any root
    // layout_* attributes that need a parent are not applied.
    return ViewDataBinding.<ItemGiftMemberBinding>inflateInternal(inflater, R.layout.item_gift_member, null, false, component);
  }

  public static ItemGiftMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_gift_member layout; the cast relies on bind
    // returning the matching subclass.
    return (ItemGiftMemberBinding)bind(component, view, R.layout.item_gift_member);
  }
}
