/*
 * Declares the views of a room title layout plus a bindable click listener, and leaves the
 * listener wiring to a concrete subclass that implements setClick. The static inflate and bind
 * overloads delegate to ViewDataBinding with this layout's resource ID. The non-deprecated forms
 * pass DataBindingUtil.getDefaultComponent into the deprecated ones. The subclass maps the
 * inflated views onto the constructor arguments, and callers then set the listener and read the
 * public fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

/**
 * Abstract because a per-layout subclass supplies setClick and the rebinding logic. The view
 * fields are fixed at construction.
 */
public abstract class LayoutRoomTitleFmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFanState;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final SuperTextView ivRoomFollow;

  @NonNull
  public final ImageView ivRoomHot;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final SVGAImageView svgaFan;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomRank;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final View vPoint;

  /**
   * Not a plain view but the binding of an included layout. That layout's own views are reached
   * through this nested object.
   */
  @NonNull
  public final FmIncloudContributelistBinding vgRoomRanking;

  @NonNull
  public final ConstraintLayout vgRoomTitle;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The remaining
   * arguments are already-resolved views, stored as given.
   */
  protected LayoutRoomTitleFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFanState, ShapeableImageView ivRoomAvatar, SuperTextView ivRoomFollow,
      ImageView ivRoomHot, ImageView ivRoomLock, ConstraintLayout layoutContent,
      ImageView roomMore, SVGAImageView svgaFan, TextView tvRoomHot, TextView tvRoomNo,
      TextView tvRoomRank, TextView tvRoomTag, MarqueeTextView tvRoomTitle, View vPoint,
      FmIncloudContributelistBinding vgRoomRanking, ConstraintLayout vgRoomTitle,
      LinearLayoutCompat vgRoomTitleFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFanState = ivFanState;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomFollow = ivRoomFollow;
    this.ivRoomHot = ivRoomHot;
    this.ivRoomLock = ivRoomLock;
    this.layoutContent = layoutContent;
    this.roomMore = roomMore;
    this.svgaFan = svgaFan;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.vPoint = vPoint;
    this.vgRoomRanking = vgRoomRanking;
    this.vgRoomTitle = vgRoomTitle;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the affected view picks it up on
   * the next binding pass rather than immediately.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick is called. Returns the stored value, not whatever listener a view
    // currently holds.
    return mClick;
  }

  @NonNull
  public static LayoutRoomTitleFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned type, and the resource ID decides which layout is
    // inflated and bound.
    return ViewDataBinding.<LayoutRoomTitleFmBinding>inflateInternal(inflater, R.layout.layout_room_title_fm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<LayoutRoomTitleFmBinding>inflateInternal(inflater, R.layout.layout_room_title_fm, null, false, component);
  }

  @NonNull
  public static LayoutRoomTitleFmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleFmBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind ties the view to this layout's resource ID. The cast assumes the
    // resulting binding belongs to this layout.
    return (LayoutRoomTitleFmBinding)bind(component, view, R.layout.layout_room_title_fm);
  }
}
