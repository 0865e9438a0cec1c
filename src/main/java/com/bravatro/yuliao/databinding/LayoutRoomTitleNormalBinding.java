/*
 * Declares the binding for the normal room title layout: sixteen final view references, set once
 * by a subclass constructor, plus a bindable click listener. The static inflate and bind methods
 * are the entry points; each inflate overload ends in inflateInternal with
 * layout_room_title_normal, and the overloads without a component argument fill it in with
 * DataBindingUtil's default component. setClick is abstract, so the concrete subclass decides how
 * a new listener reaches the views; getClick returns whatever was last stored in mClick, which is
 * null until set.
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

import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.bravatro.yuliao.ui.widget.VImageView;

@SuppressWarnings("all")
public abstract class LayoutRoomTitleNormalBinding extends ViewDataBinding {
  @NonNull
  public final VImageView ivAvatar1;

  @NonNull
  public final VImageView ivAvatar2;

  @NonNull
  public final VImageView ivAvatar3;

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
  public final RTextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final DrawableCenterTextView tvRoomTag;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final View vBgTitleStart;

  @NonNull
  public final View vVgTitle;

  @NonNull
  public final ConstraintLayout vgRoomRanking;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields tracked by the binding. The view arguments
   * are stored exactly as given, so a subclass must pass them in this order; two of the same type
   * swapped would compile but bind the wrong views.
   */
  protected LayoutRoomTitleNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar1, VImageView ivAvatar2, VImageView ivAvatar3, ImageView ivRoomLock,
      LinearLayout llId, LinearLayout llTitle, ImageView roomMore, ConstraintLayout titleRoot,
      RTextView tvRoomHot, TextView tvRoomNo, DrawableCenterTextView tvRoomTag,
      MarqueeTextView tvRoomTitle, View vBgTitleStart, View vVgTitle,
      ConstraintLayout vgRoomRanking, LinearLayoutCompat vgRoomTitleFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivRoomLock = ivRoomLock;
    this.llId = llId;
    this.llTitle = llTitle;
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.vBgTitleStart = vBgTitleStart;
    this.vVgTitle = vVgTitle;
    this.vgRoomRanking = vgRoomRanking;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutRoomTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so the inflated layout is added to root only when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleNormalBinding>inflateInternal(inflater, R.layout.layout_room_title_normal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<LayoutRoomTitleNormalBinding>inflateInternal(inflater, R.layout.layout_room_title_normal, null, false, component);
  }

  public static LayoutRoomTitleNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_room_title_normal; the cast assumes the binding
    // returned belongs to that layout.
    return (LayoutRoomTitleNormalBinding)bind(component, view, R.layout.layout_room_title_normal);
  }
}
