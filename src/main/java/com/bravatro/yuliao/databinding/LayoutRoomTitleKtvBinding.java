/*
 * Declares the typed view fields and click-listener property of layout_room_title_ktv, which adds
 * ivRule, tvRule, vgRoomRanking, vgRoomTitleRule and three avatar views to the common title parts.
 * Static inflate and bind overloads all resolve that layout through the base class, defaulting to
 * the process-wide binding component. The concrete subclass supplies the views through the
 * protected constructor and implements setClick.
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

import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.bravatro.yuliao.ui.widget.VImageView;

public abstract class LayoutRoomTitleKtvBinding extends ViewDataBinding {
  /**
   * ivAvatar1 to ivAvatar3 are filled from slots 16, 15 and 14, so their numbering runs opposite
   * to slot order.
   */
  @NonNull
  public final com.bravatro.yuliao.ui.widget.VImageView ivAvatar1;

  @NonNull
  public final com.bravatro.yuliao.ui.widget.VImageView ivAvatar2;

  @NonNull
  public final com.bravatro.yuliao.ui.widget.VImageView ivAvatar3;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ImageView ivRule;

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
  public final TextView tvRule;

  @NonNull
  public final ConstraintLayout vgRoomRanking;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  /**
   * Typed as SizeChangeConstraintLayout, so the view found in slot 8 must be that class or
   * construction fails with ClassCastException.
   */
  @NonNull
  public final SizeChangeConstraintLayout vgRoomTitleRule;

  /**
   * Only setClick implementations write it. getClick returns it, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Seventeen views arrive in alphabetical field order rather than slot order. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected LayoutRoomTitleKtvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar1, VImageView ivAvatar2, VImageView ivAvatar3, ImageView ivRoomLock,
      ImageView ivRule, LinearLayout llId, LinearLayout llTitle, ImageView roomMore,
      ConstraintLayout titleRoot, TextView tvRoomHot, TextView tvRoomNo, DrawableCenterTextView tvRoomTag,
      MarqueeTextView tvRoomTitle, TextView tvRule, ConstraintLayout vgRoomRanking,
      LinearLayoutCompat vgRoomTitleFollow, SizeChangeConstraintLayout vgRoomTitleRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivRoomLock = ivRoomLock;
    this.ivRule = ivRule;
    this.llId = llId;
    this.llTitle = llTitle;
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRule = tvRule;
    this.vgRoomRanking = vgRoomRanking;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
    this.vgRoomTitleRule = vgRoomTitleRule;
  }

  /**
   * The listener reaches the views only when a binding pass runs, not inside this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutRoomTitleKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent, and the binding is still what is
    // returned.
    return ViewDataBinding.<LayoutRoomTitleKtvBinding>inflateInternal(inflater, R.layout.layout_room_title_ktv, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutRoomTitleKtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching means the root has no layout params until placed in a
    // container.
    return ViewDataBinding.<LayoutRoomTitleKtvBinding>inflateInternal(inflater, R.layout.layout_room_title_ktv, null, false, component);
  }

  public static LayoutRoomTitleKtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleKtvBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for layout_room_title_ktv. The cast assumes the view was built from
    // that layout.
    return (LayoutRoomTitleKtvBinding)bind(component, view, R.layout.layout_room_title_ktv);
  }
}
