/*
 * Declares the named views and the single BgWallInfo variable for the item_bg_wall layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload reaches ViewDataBinding with R.layout.item_bg_wall. Overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass implements
 * setBgWallInfo, which stores into mBgWallInfo and schedules a refresh of the cover, name and
 * expiry views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.yuliao.R;

public abstract class ItemBgWallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final View view;

  /**
   * Last value given to setBgWallInfo, null until the first call; getBgWallInfo returns it as
   * stored.
   */
  @Bindable
  protected BgWallInfo mBgWallInfo;

  /**
   * Stores views the subclass located during mapping; all of them are final, so replacing a view
   * means building a new binding.
   */
  protected ItemBgWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarCover, ImageView ivSelect, LinearLayout llCounters, RelativeLayout rlRoot,
      TextView tvCarName, TextView tvCounters, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarCover = ivCarCover;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.rlRoot = rlRoot;
    this.tvCarName = tvCarName;
    this.tvCounters = tvCounters;
    this.view = view;
  }

  public abstract void setBgWallInfo(@Nullable BgWallInfo bgWallInfo);

  @Nullable
  public BgWallInfo getBgWallInfo() {
    return mBgWallInfo;
  }

  @NonNull
  public static ItemBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bg_wall through the data binding machinery, so the result carries binding
    // state and is not a bare view.
    return ViewDataBinding.<ItemBgWallBinding>inflateInternal(inflater, R.layout.item_bg_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached, with no layout parameters from
    // any parent.
    return ViewDataBinding.<ItemBgWallBinding>inflateInternal(inflater, R.layout.item_bg_wall, null, false, component);
  }

  public static ItemBgWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_bg_wall, so the cast holds only for a view whose layout
    // is item_bg_wall.
    return (ItemBgWallBinding)bind(component, view, R.layout.item_bg_wall);
  }
}
