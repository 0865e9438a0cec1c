/*
 * Gives typed access to the seventeen views of the layout_circle_info layout and two bindable
 * variables, a MeCircleBean stored as dynamic info and a click listener. Inflation and binding go
 * through ViewDataBinding, which creates the concrete subclass for this layout. That subclass
 * implements the abstract setters so each new value is stored and the views are refreshed. The
 * getters return the fields as last set, and the view references are fixed once construction
 * finishes.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.CircleMediumView;
import com.mellador.siyu.circle.widget.LikeListLayout;
import com.mellador.siyu.circle.widget.TTextView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

public abstract class LayoutCircleInfoBinding extends ViewDataBinding {
  @NonNull
  public final AudioBar audioBarCircleContent;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CircleMediumView circleMediumView;

  @NonNull
  public final TTextView expandableText;

  @NonNull
  public final LikeListLayout likeListLayout;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final SmallMoodView moodView;

  @NonNull
  public final RecyclerView rvVisitors;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCircleTimeText;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVisitors;

  @NonNull
  public final RelativeLayout vgAvatar;

  @NonNull
  public final ConstraintLayout vpExtraInfo;

  /**
   * Holds the bean shown by this layout; it has the same MeCircleBean type as the circle content
   * binding but is exposed here as dynamic info.
   */
  @Bindable
  protected MeCircleBean mDynamicInfo;

  /**
   * Last listener passed to setClick; the implementation decides which views receive it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives each view already located in the inflated root. The argument order must match the
   * subclass call: many parameters share a type, such as TextView or LinearLayout, so a swapped
   * pair would still compile and bind the wrong view.
   */
  protected LayoutCircleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioBar audioBarCircleContent, AvatarView avatarView, CircleMediumView circleMediumView,
      TTextView expandableText, LikeListLayout likeListLayout, LinearLayout llOrder,
      LinearLayout llUserInfo, SmallMoodView moodView, RecyclerView rvVisitors, TextView tvChat,
      TextView tvCircleTimeText, TextView tvLocation, TextView tvTime, TextView tvTopic,
      TextView tvVisitors, RelativeLayout vgAvatar, ConstraintLayout vpExtraInfo) {
    // _localFieldCount tells the base class how many observable objects the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBarCircleContent = audioBarCircleContent;
    this.avatarView = avatarView;
    this.circleMediumView = circleMediumView;
    this.expandableText = expandableText;
    this.likeListLayout = likeListLayout;
    this.llOrder = llOrder;
    this.llUserInfo = llUserInfo;
    this.moodView = moodView;
    this.rvVisitors = rvVisitors;
    this.tvChat = tvChat;
    this.tvCircleTimeText = tvCircleTimeText;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvVisitors = tvVisitors;
    this.vgAvatar = vgAvatar;
    this.vpExtraInfo = vpExtraInfo;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind, not just assign
   * the field.
   */
  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);

  @Nullable
  public MeCircleBean getDynamicInfo() {
    return mDynamicInfo;
  }

  /**
   * Like setDynamicInfo, an implementation stores the listener and requests a rebind; null is
   * allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated only for the explicit component argument; the non-deprecated overloads call it
    // with the default component.
    return ViewDataBinding.<LayoutCircleInfoBinding>inflateInternal(inflater, R.layout.layout_circle_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutCircleInfoBinding>inflateInternal(inflater, R.layout.layout_circle_info, null, false, component);
  }

  public static LayoutCircleInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class by layout id, so view must come from
    // layout_circle_info for the cast to hold.
    return (LayoutCircleInfoBinding)bind(component, view, R.layout.layout_circle_info);
  }
}
