/*
 * Declares the binding for the video room title layout, exposing sixteen views, among them a round
 * room avatar, three small avatars and two DMTextView counters, plus a bindable click listener. A
 * concrete subclass supplies the views through the protected constructor and implements setClick.
 * Callers obtain an instance from inflate, which inflates layout_room_title_video via
 * inflateInternal, or from bind on a view already inflated from that layout; overloads without a
 * component argument use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.bravatro.yuliao.ui.widget.VImageView;

@SuppressWarnings("all")
public abstract class LayoutRoomTitleVideoBinding extends ViewDataBinding {
  @NonNull
  public final VImageView ivAvatar1;

  @NonNull
  public final VImageView ivAvatar2;

  @NonNull
  public final VImageView ivAvatar3;

  @NonNull
  public final RoundImageView ivRoomAvatar;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final DMTextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final DMTextView tvRoomRank;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final TextView tvVideoRoomTag;

  @NonNull
  public final ConstraintLayout vgRoomRanking;

  @NonNull
  public final ConstraintLayout vgRoomTitleLeftContainer;

  /**
   * Starts null; only a subclass's setClick assigns it, and getClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The view parameters follow the field names alphabetically, not their order in the layout, so a
   * subclass must match this order exactly; same-typed views swapped would still compile.
   */
  protected LayoutRoomTitleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar1, VImageView ivAvatar2, VImageView ivAvatar3, RoundImageView ivRoomAvatar,
      ImageView ivRoomLock, LinearLayout llId, LinearLayout llTitle, ImageView roomMore,
      DMTextView tvRoomHot, TextView tvRoomNo, DMTextView tvRoomRank, TextView tvRoomTag,
      MarqueeTextView tvRoomTitle, TextView tvVideoRoomTag, ConstraintLayout vgRoomRanking,
      ConstraintLayout vgRoomTitleLeftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomLock = ivRoomLock;
    this.llId = llId;
    this.llTitle = llTitle;
    this.roomMore = roomMore;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.tvVideoRoomTag = tvVideoRoomTag;
    this.vgRoomRanking = vgRoomRanking;
    this.vgRoomTitleLeftContainer = vgRoomTitleLeftContainer;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutRoomTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleVideoBinding>inflateInternal(inflater, R.layout.layout_room_title_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleVideoBinding>inflateInternal(inflater, R.layout.layout_room_title_video, null, false, component);
  }

  public static LayoutRoomTitleVideoBinding bind(@NonNull View view) {
    // For views already inflated from layout_room_title_video, such as one included inside a
    // larger hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view must come from layout_room_title_video.
    return (LayoutRoomTitleVideoBinding)bind(component, view, R.layout.layout_room_title_video);
  }
}
