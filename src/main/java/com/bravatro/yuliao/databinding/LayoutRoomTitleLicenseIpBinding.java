/*
 * Exposes the views of the layout_room_title_license_ip layout as typed final fields, plus one
 * bindable click listener shared by the clickable title views. Callers get an instance only
 * through the static inflate or bind methods, which hand off to ViewDataBinding and return the
 * concrete subclass. That subclass attaches the listener to its views when setClick is called and
 * the pending bindings run. The view fields are set once in the constructor and never reassigned,
 * so a binding stays tied to one view tree for its whole life.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class LayoutRoomTitleLicenseIpBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivAvatar1;

  @NonNull
  public final AppCompatImageView ivOnlineTag;

  @NonNull
  public final AppCompatImageView ivRankTag;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final BLTextView ivRoomFollow;

  @NonNull
  public final AppCompatImageView ivRoomLock;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatImageView roomMore;

  /**
   * Root of the inflated tree; the subclass fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout titleRoot;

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
  public final BLTextView tvUserNumber;

  @NonNull
  public final TextView tvVideoRoomTag;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  @NonNull
  public final BLConstraintLayout vgRoomTitleLeftContainer;

  @NonNull
  public final ViewFlipper viewFlipper;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0
   * because it observes none. Each view argument is stored as given, so the caller must pass views
   * taken from this layout.
   */
  protected LayoutRoomTitleLicenseIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageView ivAvatar1, AppCompatImageView ivOnlineTag, AppCompatImageView ivRankTag,
      ShapeableImageView ivRoomAvatar, BLTextView ivRoomFollow, AppCompatImageView ivRoomLock,
      LinearLayoutCompat llTitle, AppCompatImageView roomMore, ConstraintLayout titleRoot,
      DMTextView tvRoomHot, TextView tvRoomNo, DMTextView tvRoomRank, TextView tvRoomTag,
      MarqueeTextView tvRoomTitle, BLTextView tvUserNumber, TextView tvVideoRoomTag,
      LinearLayoutCompat vgRoomTitleFollow, BLConstraintLayout vgRoomTitleLeftContainer,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivOnlineTag = ivOnlineTag;
    this.ivRankTag = ivRankTag;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomFollow = ivRoomFollow;
    this.ivRoomLock = ivRoomLock;
    this.llTitle = llTitle;
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.tvUserNumber = tvUserNumber;
    this.tvVideoRoomTag = tvVideoRoomTag;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
    this.vgRoomTitleLeftContainer = vgRoomTitleLeftContainer;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Stores the listener and schedules a rebind. Passing null replaces the listener on every wired
   * view with null on the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates a fresh tree with the default binding component. With attachToRoot true the tree is
   * added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static LayoutRoomTitleLicenseIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, used by the overload above. The fixed layout id decides
   * which tree is inflated, so the returned type always matches.
   */
  @NonNull
  @Deprecated
  public static LayoutRoomTitleLicenseIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleLicenseIpBinding>inflateInternal(inflater, R.layout.layout_room_title_license_ip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutRoomTitleLicenseIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleLicenseIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleLicenseIpBinding>inflateInternal(inflater, R.layout.layout_room_title_license_ip, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view must be the
   * root of layout_room_title_license_ip.
   */
  @NonNull
  public static LayoutRoomTitleLicenseIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleLicenseIpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what selects this binding type, which is why the cast holds.
    return (LayoutRoomTitleLicenseIpBinding)bind(component, view, R.layout.layout_room_title_license_ip);
  }
}
