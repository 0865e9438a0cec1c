/*
 * Declares the named views and the single BubbleInfo variable for the item_bg_bubble layout, and
 * the static ways to get an instance, either by inflating that layout or by binding a view that is
 * already inflated. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_bg_bubble. The forms without a component fill in DataBindingUtil's default
 * component. The concrete subclass supplies setBubbleInfo, which stores the value in mBubbleInfo
 * and schedules the views to refresh from it.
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

import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.yuliao.R;

public abstract class ItemBgBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * Holds the last value passed to setBubbleInfo and is null until then; getBubbleInfo returns it
   * as stored.
   */
  @Bindable
  protected BubbleInfo mBubbleInfo;

  /**
   * Receives views the subclass has already located; the fields are final, so the same view
   * objects serve for the whole life of the binding.
   */
  protected ItemBgBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout llCounters, RelativeLayout rlRoot, RelativeLayout rlUrl,
      TextView tvCounters, TextView tvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.rlRoot = rlRoot;
    this.rlUrl = rlUrl;
    this.tvCounters = tvCounters;
    this.tvName = tvName;
    this.view = view;
  }

  public abstract void setBubbleInfo(@Nullable BubbleInfo bubbleInfo);

  @Nullable
  public BubbleInfo getBubbleInfo() {
    return mBubbleInfo;
  }

  @NonNull
  public static ItemBgBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding machinery, so the caller gets the binding for this layout
    // rather than a bare view; attachToRoot keeps its LayoutInflater meaning.
    return ViewDataBinding.<ItemBgBubbleBinding>inflateInternal(inflater, R.layout.item_bg_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is never attached, and no parent supplies
    // its layout parameters.
    return ViewDataBinding.<ItemBgBubbleBinding>inflateInternal(inflater, R.layout.item_bg_bubble, null, false, component);
  }

  public static ItemBgBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the cast succeeds only for a view whose layout is
    // item_bg_bubble.
    return (ItemBgBubbleBinding)bind(component, view, R.layout.item_bg_bubble);
  }
}
