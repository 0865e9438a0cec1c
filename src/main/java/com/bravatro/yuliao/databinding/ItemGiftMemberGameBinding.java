/*
 * Holds the views and bindable variables for the R.layout.item_gift_member_game row: a circular
 * avatar, a BLTextView mic label, a RoomQueueInfo and a selected flag. The static factories either
 * inflate that layout or attach to a view that is already inflated, and they return the concrete
 * subclass from ViewDataBinding. Values reach the views only through the abstract setters, which
 * the subclass turns into scheduled rebinds.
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

import com.noober.background.view.BLTextView;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemGiftMemberGameBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final BLTextView tvMic;

  /**
   * Stays null until setRoomQueueInfo runs, and the getter returns whatever was last stored.
   */
  @Bindable
  protected RoomQueueInfo mRoomQueueInfo;

  /**
   * Defaults to false, so an unset row renders in its unselected state once bound.
   */
  @Bindable
  protected boolean mSelected;

  protected ItemGiftMemberGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, BLTextView tvMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMic = tvMic;
  }

  /**
   * The implementation records the value, marks it dirty and schedules a rebind; views change
   * later, not during this call.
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
  public static ItemGiftMemberGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftMemberGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftMemberGameBinding>inflateInternal(inflater, R.layout.item_gift_member_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftMemberGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftMemberGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot inflate the row detached, which suits code that
    // attaches it later.
    return ViewDataBinding.<ItemGiftMemberGameBinding>inflateInternal(inflater, R.layout.item_gift_member_game, null, false, component);
  }

  public static ItemGiftMemberGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftMemberGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_gift_member_game layout for the cast to succeed.
    return (ItemGiftMemberGameBinding)bind(component, view, R.layout.item_gift_member_game);
  }
}
