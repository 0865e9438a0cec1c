/*
 * Declares the binding for a red envelope member item. It exposes the avatar, background and mic
 * label views plus two bindable variables, a RoomQueueInfo and a selected flag. The abstract
 * setters leave change tracking to the implementing class, while the getters only return the
 * stored fields. Every inflate and bind overload ends up in ViewDataBinding with the same layout
 * resource, using the default component unless one is passed in.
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

import com.noober.background.view.BLView;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class ItemExclusiveRedEnvelopeMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final BLView ivBg;

  @NonNull
  public final DMTextView tvMic;

  /**
   * Written only by the implementing setter, which also marks it dirty; assigning the field
   * directly would not refresh the views.
   */
  @Bindable
  protected RoomQueueInfo mRoomQueueInfo;

  @Bindable
  protected boolean mSelected;

  protected ItemExclusiveRedEnvelopeMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, BLView ivBg, DMTextView tvMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvMic = tvMic;
  }

  public abstract void setRoomQueueInfo(@Nullable RoomQueueInfo roomQueueInfo);

  /**
   * Returns the last value set and triggers no binding.
   */
  @Nullable
  public RoomQueueInfo getRoomQueueInfo() {
    return mRoomQueueInfo;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemExclusiveRedEnvelopeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component returned by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExclusiveRedEnvelopeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All of the inflate overloads end here or in the one below, with the same layout resource.
    return ViewDataBinding.<ItemExclusiveRedEnvelopeMemberBinding>inflateInternal(inflater, R.layout.item_exclusive_red_envelope_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExclusiveRedEnvelopeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExclusiveRedEnvelopeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExclusiveRedEnvelopeMemberBinding>inflateInternal(inflater, R.layout.item_exclusive_red_envelope_member, null, false, component);
  }

  public static ItemExclusiveRedEnvelopeMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExclusiveRedEnvelopeMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemExclusiveRedEnvelopeMemberBinding)bind(component, view, R.layout.item_exclusive_red_envelope_member);
  }
}
