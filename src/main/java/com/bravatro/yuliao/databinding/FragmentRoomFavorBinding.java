/*
 * Exposes the root FrameLayout, an ImageView and a RecyclerView of the fragment_room_favor layout
 * as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that one
 * layout resource, and bind ends in the library's bind lookup keyed by the same layout id, so the
 * data binding library picks the concrete subclass returned. Overloads without a component
 * argument just pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentRoomFavorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RecyclerView rvRoomList;

  /**
   * Subclasses pass views already found in the inflated tree; each is stored once and the fields
   * never change afterwards.
   */
  protected FragmentRoomFavorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView headImage, RecyclerView rvRoomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headImage = headImage;
    this.rvRoomList = rvRoomList;
  }

  @NonNull
  public static FragmentRoomFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomFavorBinding>inflateInternal(inflater, R.layout.fragment_room_favor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomFavorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree stays detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomFavorBinding>inflateInternal(inflater, R.layout.fragment_room_favor, null, false, component);
  }

  public static FragmentRoomFavorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomFavorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_room_favor, because the lookup keys on
    // that layout id.
    return (FragmentRoomFavorBinding)bind(component, view, R.layout.fragment_room_favor);
  }
}
