/*
 * Exposes the four views of layout_room_more (a title, a RecyclerView list, a divider and an
 * AnimImageView) as final fields, and offers inflate and bind to obtain them. No data variable is
 * declared, so callers fill these views themselves after inflating or binding.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AnimImageView;

public abstract class LayoutRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AnimImageView ivTips;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once, in this parameter order, by the subclass constructor from its
   * slot array.
   */
  protected LayoutRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, AnimImageView ivTips, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.ivTips = ivTips;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomMoreBinding>inflateInternal(inflater, R.layout.layout_room_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static LayoutRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomMoreBinding>inflateInternal(inflater, R.layout.layout_room_more, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_room_more, because the lookup is
   * keyed by that layout id before the cast.
   */
  public static LayoutRoomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRoomMoreBinding)bind(component, view, R.layout.layout_room_more);
  }
}
