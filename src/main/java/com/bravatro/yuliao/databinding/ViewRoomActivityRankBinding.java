/*
 * Holds typed references to four views of the view_room_activity_rank layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the ViewDataBinding inflation or binding machinery, which creates the concrete
 * subclass. The overloads without a component argument pass DataBindingUtil's default component
 * and forward to the deprecated overloads that take one.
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

import com.bravatro.yuliao.R;

public abstract class ViewRoomActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final View viewClickable;

  /**
   * Only subclasses can call this, and they must pass the views in this order. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ViewRoomActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWeb, ImageView ivRankIcon, ImageView ivRefresh, View viewClickable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeb = flWeb;
    this.ivRankIcon = ivRankIcon;
    this.ivRefresh = ivRefresh;
    this.viewClickable = viewClickable;
  }

  @NonNull
  public static ViewRoomActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoomActivityRankBinding>inflateInternal(inflater, R.layout.view_room_activity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewRoomActivityRankBinding>inflateInternal(inflater, R.layout.view_room_activity_rank, null, false, component);
  }

  public static ViewRoomActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a view_room_activity_rank
    // layout.
    return (ViewRoomActivityRankBinding)bind(component, view, R.layout.view_room_activity_rank);
  }
}
