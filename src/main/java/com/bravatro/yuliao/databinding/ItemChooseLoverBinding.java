/*
 * Declares the abstract data-binding type for the item_choose_lover layout, exposing an avatar, a
 * check icon and the root LinearLayout. It also exposes a bindable RoomQueueInfo variable. Every
 * inflate and bind path resolves the concrete binding through ViewDataBinding for this layout id,
 * using DataBindingUtil's default component when none is passed. The subclass implements
 * setRoomQueueInfo and keeps mRoomQueueInfo current for getRoomQueueInfo.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;

public abstract class ItemChooseLoverBinding extends ViewDataBinding {
  @NonNull
  public final VImageView avatar;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * The layout's own root LinearLayout, the same view returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Queue entry whose mic position and member data fill the avatar and label; it is null until
   * set.
   */
  @Bindable
  protected RoomQueueInfo mRoomQueueInfo;

  protected ItemChooseLoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView avatar, AppCompatImageView ivCheck, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCheck = ivCheck;
    this.root = root;
  }

  public abstract void setRoomQueueInfo(@Nullable RoomQueueInfo roomQueueInfo);

  @Nullable
  public RoomQueueInfo getRoomQueueInfo() {
    return mRoomQueueInfo;
  }

  @NonNull
  public static ItemChooseLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_choose_lover into root, attaching it if requested.
    return ViewDataBinding.<ItemChooseLoverBinding>inflateInternal(inflater, R.layout.item_choose_lover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseLoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant with no parent and no attaching.
    return ViewDataBinding.<ItemChooseLoverBinding>inflateInternal(inflater, R.layout.item_choose_lover, null, false, component);
  }

  public static ItemChooseLoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseLoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for item_choose_lover extending this class.
    return (ItemChooseLoverBinding)bind(component, view, R.layout.item_choose_lover);
  }
}
