/*
 * Declares the data-binding surface of the activity_chat_room layout: two AnimEffectView animation
 * views, a Lottie view, a MoveView, a FrameLayout container, a background ImageView, a nested
 * binding and a stub proxy. The static inflate and bind overloads obtain an instance through
 * ViewDataBinding, which creates the concrete subclass for this layout. Overloads that omit the
 * component use DataBindingUtil's default one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.avroom.widget.MoveView;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView animViewBg;

  @NonNull
  public final AnimEffectView animViewRank;

  @NonNull
  public final LottieAnimationView animViewRoomPk;

  /**
   * This field holds a whole binding of type DialogEnterRoom1Binding rather than a view, so the
   * views of the included layout are reached through enterRoom's own fields.
   */
  @NonNull
  public final DialogEnterRoom1Binding enterRoom;

  @NonNull
  public final MoveView ivGameMini;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ImageView roomBg;

  /**
   * A ViewStubProxy stands in for a ViewStub: the room-offline views exist only after the stub is
   * inflated, so code must check or inflate the stub before touching them.
   */
  @NonNull
  public final ViewStubProxy vsRoomOffline;

  /**
   * The nested binding and the stub proxy arrive ready-made from the subclass, together with the
   * plain views, and are kept for the lifetime of this binding.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView animViewBg, AnimEffectView animViewRank, LottieAnimationView animViewRoomPk,
      DialogEnterRoom1Binding enterRoom, MoveView ivGameMini, FrameLayout mainContainer,
      ImageView roomBg, ViewStubProxy vsRoomOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewBg = animViewBg;
    this.animViewRank = animViewRank;
    this.animViewRoomPk = animViewRoomPk;
    this.enterRoom = enterRoom;
    this.ivGameMini = ivGameMini;
    this.mainContainer = mainContainer;
    this.roomBg = roomBg;
    this.vsRoomOffline = vsRoomOffline;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null only when attachToParent is false, since attaching needs a container.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root; the caller must add it to a window or container.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  public static ActivityChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding; the cast fails unless the view was inflated from
    // activity_chat_room.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }
}
