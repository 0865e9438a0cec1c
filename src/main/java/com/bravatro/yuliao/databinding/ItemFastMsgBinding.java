/*
 * Abstract base for the item_fast_msg binding. It holds the bindable mEmoticon that a concrete
 * subclass renders and offers static factories that inflate the layout or wrap an existing view.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_fast_msg. Overloads without a component argument supply DataBindingUtil's default
 * component. Because the class is abstract, the object returned is always a subclass that
 * implements setEmoticon.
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

import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.yuliao.R;

public abstract class ItemFastMsgBinding extends ViewDataBinding {
  @Bindable
  protected Emoticon mEmoticon;

  protected ItemFastMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns whatever mEmoticon holds, which is null until a subclass's setEmoticon has stored a
   * value.
   */
  public Emoticon getEmoticon() {
    return mEmoticon;
  }

  public abstract void setEmoticon(@Nullable Emoticon emoticon);

  @NonNull
  public static ItemFastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFastMsgBinding>inflateInternal(inflater, R.layout.item_fast_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFastMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached and receives no layout parameters from a
    // container.
    return ViewDataBinding.<ItemFastMsgBinding>inflateInternal(inflater, R.layout.item_fast_msg, null, false, component);
  }

  public static ItemFastMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against R.layout.item_fast_msg and casts the result to
    // this type.
    return (ItemFastMsgBinding)bind(component, view, R.layout.item_fast_msg);
  }
}
