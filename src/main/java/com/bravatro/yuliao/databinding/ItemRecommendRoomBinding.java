/*
 * Declares the data-binding contract for the recommended-room list item. It exposes the guide view
 * stub and holds one bindable room object, whose concrete setter a subclass supplies. Callers get
 * an instance from the inflate or bind factories, which all route into ViewDataBinding with the
 * item_recommend_room layout id and either the default binding component or one passed in. They
 * then hand the room data to setRoomInfo.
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
import androidx.databinding.ViewStubProxy;

import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;

public abstract class ItemRecommendRoomBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy vsGuide;

  @Bindable
  protected FunRoomInfo mRoomInfo;

  protected ItemRecommendRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy vsGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsGuide = vsGuide;
  }

  public abstract void setRoomInfo(@Nullable FunRoomInfo roomInfo);

  @Nullable
  public FunRoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendRoomBinding>inflateInternal(inflater, R.layout.item_recommend_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<ItemRecommendRoomBinding>inflateInternal(inflater, R.layout.item_recommend_room, null, false, component);
  }

  public static ItemRecommendRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_recommend_room, since bind
    // resolves the binding class from that layout id.
    return (ItemRecommendRoomBinding)bind(component, view, R.layout.item_recommend_room);
  }
}
