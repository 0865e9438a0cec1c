/*
 * Declares the binding for the item_red_send_record layout, which exposes no views and carries a
 * single bindable send record. setSendInfo is abstract so the concrete binding can store the
 * record and schedule a rebind, and getSendInfo returns the stored value, null until set. Inflate
 * and bind overloads without a component use the default one and delegate to the component-taking
 * versions.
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

import com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.bravatro.yuliao.R;

public abstract class ItemRedSendRecordBinding extends ViewDataBinding {
  /**
   * The only input for this layout; all its text views are filled from this object during
   * rebinding.
   */
  @Bindable
  protected SendRecordListBean mSendInfo;

  /**
   * No view arguments: every view the layout binds stays private to the concrete binding.
   */
  protected ItemRedSendRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSendInfo(@Nullable SendRecordListBean sendInfo);

  @Nullable
  public SendRecordListBean getSendInfo() {
    return mSendInfo;
  }

  @NonNull
  public static ItemRedSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRedSendRecordBinding>inflateInternal(inflater, R.layout.item_red_send_record, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRedSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedSendRecordBinding>inflateInternal(inflater, R.layout.item_red_send_record, null, false, component);
  }

  @NonNull
  public static ItemRedSendRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedSendRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind creating the implementation mapped to this layout id.
    return (ItemRedSendRecordBinding)bind(component, view, R.layout.item_red_send_record);
  }
}
