/*
 * Declares the typed view fields and click-listener property of the game room title layout,
 * together with static factories that build them. Every inflate overload ends in inflateInternal
 * with layout_room_title_game, and every bind overload ends in the base bind with the same id.
 * Each uses the default binding component unless one is given. The concrete subclass fills the
 * fields and implements setClick.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class LayoutRoomTitleGameBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView ivRoomFollow;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final DrawableCenterTextView tvRoomTag;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  @NonNull
  public final ConstraintLayout vgRoomTitleLeftContainer;

  /**
   * Written by setClick implementations. getClick returns the last stored value, or null before
   * the first call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views are positional and several share a type, so a swapped pair would compile and bind to the
   * wrong fields. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected LayoutRoomTitleGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView ivRoomFollow, ImageView ivRoomLock, LinearLayout llId, LinearLayout llTitle,
      ImageView roomMore, ConstraintLayout titleRoot, TextView tvRoomHot, TextView tvRoomNo,
      DrawableCenterTextView tvRoomTag, MarqueeTextView tvRoomTitle,
      LinearLayoutCompat vgRoomTitleFollow, ConstraintLayout vgRoomTitleLeftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoomFollow = ivRoomFollow;
    this.ivRoomLock = ivRoomLock;
    this.llId = llId;
    this.llTitle = llTitle;
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
    this.vgRoomTitleLeftContainer = vgRoomTitleLeftContainer;
  }

  /**
   * Implementations store the listener, raise a dirty bit and request a rebind, so the views
   * receive it on the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutRoomTitleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params for the root. With true, the
    // root is also added to it.
    return ViewDataBinding.<LayoutRoomTitleGameBinding>inflateInternal(inflater, R.layout.layout_room_title_game, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutRoomTitleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<LayoutRoomTitleGameBinding>inflateInternal(inflater, R.layout.layout_room_title_game, null, false, component);
  }

  public static LayoutRoomTitleGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for the layout id passed here.
    return (LayoutRoomTitleGameBinding)bind(component, view, R.layout.layout_room_title_game);
  }
}
