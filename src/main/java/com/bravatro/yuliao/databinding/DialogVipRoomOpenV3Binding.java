/*
 * Holds typed references to the three views of the dialog_vip_room_open_v3 layout. It also offers
 * static factories that either inflate that layout or bind a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * hands the views to the protected constructor, so the public fields are set once and stay fixed
 * for the life of the binding.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class DialogVipRoomOpenV3Binding extends ViewDataBinding {
  @NonNull
  public final CustomRatioConstraintLayout root;

  @NonNull
  public final AnimEffectView svgBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * The subclass calls this after it has located the views. _localFieldCount is the number of
   * observed fields the base class tracks, and the three views are stored exactly as given.
   */
  protected DialogVipRoomOpenV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRatioConstraintLayout root, AnimEffectView svgBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svgBanner = svgBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogVipRoomOpenV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever DataBindingUtil currently holds as its
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRoomOpenV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipRoomOpenV3Binding>inflateInternal(inflater, R.layout.dialog_vip_room_open_v3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipRoomOpenV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRoomOpenV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<DialogVipRoomOpenV3Binding>inflateInternal(inflater, R.layout.dialog_vip_room_open_v3, null, false, component);
  }

  public static DialogVipRoomOpenV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipRoomOpenV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this abstract type.
    return (DialogVipRoomOpenV3Binding)bind(component, view, R.layout.dialog_vip_room_open_v3);
  }
}
