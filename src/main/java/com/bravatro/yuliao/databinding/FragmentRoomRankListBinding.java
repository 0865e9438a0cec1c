/*
 * Uses the data binding library, not plain view binding, for the room-rank list layout. The class
 * is abstract: inflate and bind return an instance that the library creates for
 * R.layout.fragment_room_rank_list through the given or default binding component. It exposes a
 * RadioGroup with five RadioButtons for the rank periods, plus a ViewPager.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;

public abstract class FragmentRoomRankListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbRoomRankAll;

  @NonNull
  public final RadioButton rbRoomRankDay;

  @NonNull
  public final RadioButton rbRoomRankLastWeek;

  @NonNull
  public final RadioButton rbRoomRankWeek;

  @NonNull
  public final RadioButton rbRoomRankYesterday;

  @NonNull
  public final RadioGroup rgRankType;

  @NonNull
  public final ViewPager vpRoomRank;

  /**
   * Protected; called by the library's concrete binding, which passes the views it found along
   * with the component and local field count that ViewDataBinding needs.
   */
  protected FragmentRoomRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbRoomRankAll, RadioButton rbRoomRankDay, RadioButton rbRoomRankLastWeek,
      RadioButton rbRoomRankWeek, RadioButton rbRoomRankYesterday, RadioGroup rgRankType,
      ViewPager vpRoomRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRoomRankAll = rbRoomRankAll;
    this.rbRoomRankDay = rbRoomRankDay;
    this.rbRoomRankLastWeek = rbRoomRankLastWeek;
    this.rbRoomRankWeek = rbRoomRankWeek;
    this.rbRoomRankYesterday = rbRoomRankYesterday;
    this.rgRankType = rgRankType;
    this.vpRoomRank = vpRoomRank;
  }

  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set globally on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the library. Unlike the
    // view-binding classes, attachToRoot is passed straight to the inflater.
    return ViewDataBinding.<FragmentRoomRankListBinding>inflateInternal(inflater, R.layout.fragment_room_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomRankListBinding>inflateInternal(inflater, R.layout.fragment_room_rank_list, null, false, component);
  }

  public static FragmentRoomRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the ViewDataBinding base type for the
    // given layout id.
    return (FragmentRoomRankListBinding)bind(component, view, R.layout.fragment_room_rank_list);
  }
}
