/*
 * Data-binding base for R.layout.layout_bottom_view_kill_werewolf that holds its child views as
 * final fields and one bindable click listener. The static inflate and bind overloads delegate to
 * ViewDataBinding using either the default component or one supplied by the caller. setClick is
 * abstract, so storing the listener and scheduling a rebind are left to a concrete subclass, while
 * getClick only reads the stored value.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class LayoutBottomViewKillWerewolfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMic;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final AppCompatImageView iconRoomFace;

  @NonNull
  public final AppCompatImageView iconRoomSendGift;

  @NonNull
  public final AppCompatImageView ivDeathBg;

  @NonNull
  public final RecyclerView recyclerViewDeath;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvMsg1;

  @NonNull
  public final AppCompatTextView tvRoomVoiceMic;

  @NonNull
  public final View viewLine;

  /**
   * The single listener shared with the layout's clickable views. It is null until setClick stores
   * one.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The first three arguments are handed to ViewDataBinding, and the views are stored in field
   * order.
   */
  protected LayoutBottomViewKillWerewolfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMic, AppCompatImageView iconMore,
      AppCompatImageView iconRoomFace, AppCompatImageView iconRoomSendGift,
      AppCompatImageView ivDeathBg, RecyclerView recyclerViewDeath, AppCompatTextView tvMsg,
      AppCompatTextView tvMsg1, AppCompatTextView tvRoomVoiceMic, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMic = clMic;
    this.iconMore = iconMore;
    this.iconRoomFace = iconRoomFace;
    this.iconRoomSendGift = iconRoomSendGift;
    this.ivDeathBg = ivDeathBg;
    this.recyclerViewDeath = recyclerViewDeath;
    this.tvMsg = tvMsg;
    this.tvMsg1 = tvMsg1;
    this.tvRoomVoiceMic = tvRoomVoiceMic;
    this.viewLine = viewLine;
  }

  /**
   * Implementations are expected to write mClick and request a rebind so that the views pick up
   * the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutBottomViewKillWerewolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomViewKillWerewolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutBottomViewKillWerewolfBinding>inflateInternal(inflater, R.layout.layout_bottom_view_kill_werewolf, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomViewKillWerewolfBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding with no parent, which the caller must attach itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomViewKillWerewolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomViewKillWerewolfBinding>inflateInternal(inflater, R.layout.layout_bottom_view_kill_werewolf, null, false, component);
  }

  public static LayoutBottomViewKillWerewolfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomViewKillWerewolfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses ViewDataBinding's bind with this layout id and casts the result to this type.
    return (LayoutBottomViewKillWerewolfBinding)bind(component, view, R.layout.layout_bottom_view_kill_werewolf);
  }
}
