/*
 * Declares the binding for the item_red_receive_record layout, exposing the avatar view and one
 * bindable variable holding the receive record. setReceiverInfo is abstract so the concrete
 * binding can store the record and schedule a rebind; getReceiverInfo returns whatever was stored,
 * null until set. Inflate and bind overloads without a component delegate to the component-taking
 * ones using the default component.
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

import com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemRedReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Read by the concrete binding when it rebinds; the layout's other views are not exposed and are
   * filled only from this object.
   */
  @Bindable
  protected ReceiveRecordListBean mReceiverInfo;

  protected ItemRedReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setReceiverInfo(@Nullable ReceiveRecordListBean receiverInfo);

  @Nullable
  public ReceiveRecordListBean getReceiverInfo() {
    return mReceiverInfo;
  }

  @NonNull
  public static ItemRedReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRedReceiveRecordBinding>inflateInternal(inflater, R.layout.item_red_receive_record, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRedReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached and without parent layout params.
    return ViewDataBinding.<ItemRedReceiveRecordBinding>inflateInternal(inflater, R.layout.item_red_receive_record, null, false, component);
  }

  @NonNull
  public static ItemRedReceiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedReceiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building the implementation registered for this layout id.
    return (ItemRedReceiveRecordBinding)bind(component, view, R.layout.item_red_receive_record);
  }
}
