/*
 * Abstract data binding for the activity_room_bg layout that exposes its 5 id views (1
 * AnimEffectView, 1 ConstraintLayout, 1 ImageView, 1 RecyclerView and others) as final fields.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_room_bg, which build the generated ActivityRoomBgBindingImpl that fills these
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;

public abstract class ActivityRoomBgBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView afvImagePlay;

  @NonNull
  public final ConstraintLayout clSvgaPreview;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRoomThemeClose;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityRoomBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView afvImagePlay, ConstraintLayout clSvgaPreview, ImageView imagePreview,
      RecyclerView recyclerView, TextView tvRoomThemeClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afvImagePlay = afvImagePlay;
    this.clSvgaPreview = clSvgaPreview;
    this.imagePreview = imagePreview;
    this.recyclerView = recyclerView;
    this.tvRoomThemeClose = tvRoomThemeClose;
  }

  @NonNull
  public static ActivityRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBgBinding>inflateInternal(inflater, R.layout.activity_room_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBgBinding>inflateInternal(inflater, R.layout.activity_room_bg, null, false, component);
  }

  public static ActivityRoomBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRoomBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_room_bg, because the library picks the
    // implementation by this layout id.
    return (ActivityRoomBgBinding)bind(component, view, R.layout.activity_room_bg);
  }
}
