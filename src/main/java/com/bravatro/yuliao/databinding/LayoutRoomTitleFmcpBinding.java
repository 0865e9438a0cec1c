/*
 * Describes the views of a second room title layout, the same shape as the other room title
 * binding but tied to the layout_room_title_fmcp resource. A subclass fills the constructor from
 * the inflated tree and implements setClick. The static inflate and bind methods route through
 * ViewDataBinding with that resource ID, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent. Callers set the click listener and read the public view
 * fields.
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
 * Kept abstract so a subclass owns rebinding. The two room title bindings share field names but
 * not a type, so code handling both must treat them separately.
 */
public abstract class LayoutRoomTitleFmcpBinding extends ViewDataBinding {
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
   * Holds the nested binding of an included layout rather than a view. The included layout's own
   * views are reached through it.
   */
  @NonNull
  public final FmIncloudContributelistBinding vgRoomRanking;

  @NonNull
  public final ConstraintLayout vgRoomTitle;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  /**
   * Backing field for the click property. Only setClick writes it, and the subclass decides which
   * view receives it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The base constructor receives the component, root and observable-field count before the view
   * references are stored.
   */
  protected LayoutRoomTitleFmcpBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Storing the listener does not attach it at once; it takes effect on the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until a listener has been set.
    return mClick;
  }

  @NonNull
  public static LayoutRoomTitleFmcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in a single
    // inflateInternal call with this layout's ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleFmcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleFmcpBinding>inflateInternal(inflater, R.layout.layout_room_title_fmcp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleFmcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleFmcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // root view in a container.
    return ViewDataBinding.<LayoutRoomTitleFmcpBinding>inflateInternal(inflater, R.layout.layout_room_title_fmcp, null, false, component);
  }

  @NonNull
  public static LayoutRoomTitleFmcpBinding bind(@NonNull View view) {
    // Uses the default component, so callers that never configured one still get a working
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleFmcpBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind produces the binding for this layout's resource ID, and the result is
    // cast to this class.
    return (LayoutRoomTitleFmcpBinding)bind(component, view, R.layout.layout_room_title_fmcp);
  }
}
