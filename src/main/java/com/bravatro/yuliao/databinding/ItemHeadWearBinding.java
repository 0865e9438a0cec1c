/*
 * Abstract data binding for the item_head_wear layout. It exposes the head-wear image, a circular
 * tag image, a price row, the root RelativeLayout and a plain view, plus one bindable
 * HeadWearInfo. The static inflate and bind overloads go through ViewDataBinding by layout id,
 * which returns the concrete binding for the layout, and use DataBindingUtil's default component
 * when none is given. setHeadWearInfo is left to the subclass, which stores the value and
 * schedules the view updates.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final CircleImageView ivTagUrl;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final View view;

  /**
   * Written by the subclass setter; it is null until a HeadWearInfo is set, and getHeadWearInfo
   * returns it unchanged.
   */
  @Bindable
  protected HeadWearInfo mHeadWearInfo;

  protected ItemHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadWear, CircleImageView ivTagUrl, LinearLayout llPrice, RelativeLayout llRoot,
      View view) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadWear = ivHeadWear;
    this.ivTagUrl = ivTagUrl;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.view = view;
  }

  /**
   * Implementations must store the value in mHeadWearInfo and request a rebind; null is accepted.
   */
  public abstract void setHeadWearInfo(@Nullable HeadWearInfo headWearInfo);

  @Nullable
  public HeadWearInfo getHeadWearInfo() {
    return mHeadWearInfo;
  }

  @NonNull
  public static ItemHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which gives the same result as the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflateInternal; when it is true, root must be non-null.
    return ViewDataBinding.<ItemHeadWearBinding>inflateInternal(inflater, R.layout.item_head_wear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view itself.
    return ViewDataBinding.<ItemHeadWearBinding>inflateInternal(inflater, R.layout.item_head_wear, null, false, component);
  }

  public static ItemHeadWearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadWearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for item_head_wear is this type.
    return (ItemHeadWearBinding)bind(component, view, R.layout.item_head_wear);
  }
}
