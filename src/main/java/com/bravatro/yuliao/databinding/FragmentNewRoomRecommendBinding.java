/*
 * Abstract data binding for the fragment_new_room_recommend layout that exposes its 3 id views (1
 * FrameLayout, 1 ImageView, 1 RecyclerView) as final fields. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.fragment_new_room_recommend, which build
 * the generated FragmentNewRoomRecommendBindingImpl that fills these fields.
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

public abstract class FragmentNewRoomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RecyclerView rvRoomList;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentNewRoomRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, ImageView headImage, RecyclerView rvRoomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headImage = headImage;
    this.rvRoomList = rvRoomList;
  }

  @NonNull
  public static FragmentNewRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRoomRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_room_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRoomRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_room_recommend, null, false, component);
  }

  public static FragmentNewRoomRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewRoomRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_new_room_recommend, because the library picks the
    // implementation by this layout id.
    return (FragmentNewRoomRecommendBinding)bind(component, view, R.layout.fragment_new_room_recommend);
  }
}
