/*
 * Exposes the views and variable of the item_thumb_photo layout: one circular avatar image and a
 * bindable sender record. A subclass implements the setter and applies the sender's avatar to the
 * image. Callers obtain an instance either by inflating that layout or by binding an
 * already-inflated view through the static factories. The deprecated overloads let a caller pass
 * its own binding component instead of the default one.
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

import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemThumbPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Holds the last value given to the setter, and is read only by the binding pass. It stays null
   * until a sender is set.
   */
  @Bindable
  protected RecordBean.SendUserBean mSendUserInfo;

  protected ItemThumbPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  /**
   * The implementing class stores the value, marks it dirty and schedules a rebind, so the view
   * updates on the next binding pass rather than at once.
   */
  public abstract void setSendUserInfo(@Nullable RecordBean.SendUserBean sendUserInfo);

  @Nullable
  public RecordBean.SendUserBean getSendUserInfo() {
    return mSendUserInfo;
  }

  @NonNull
  public static ItemThumbPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout the view tree really comes from. inflateInternal
    // builds the binding for that layout and returns it typed as this class.
    return ViewDataBinding.<ItemThumbPhotoBinding>inflateInternal(inflater, R.layout.item_thumb_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThumbPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied and the caller
    // must attach the root view itself.
    return ViewDataBinding.<ItemThumbPhotoBinding>inflateInternal(inflater, R.layout.item_thumb_photo, null, false, component);
  }

  public static ItemThumbPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThumbPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from item_thumb_photo. The cast
    // assumes the view came from that layout.
    return (ItemThumbPhotoBinding)bind(component, view, R.layout.item_thumb_photo);
  }
}
