/*
 * Abstract data-binding base for the auction success broadcast banner layout, exposing its
 * animation view and scrolling text view as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource, and both bind overloads go through
 * ViewDataBinding.bind. Overloads without a component argument fill in DataBindingUtil's default
 * component. A concrete subclass supplies the looked-up views through the protected constructor.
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
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class AuctionSuccessBroadBannerBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView anim;

  @NonNull
  public final ScrollTextView tvContent;

  protected AuctionSuccessBroadBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimEffectView anim, ScrollTextView tvContent) {
    // _localFieldCount is how many observable fields the subclass tracks; the Impl class in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AuctionSuccessBroadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSuccessBroadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuctionSuccessBroadBannerBinding>inflateInternal(inflater, R.layout.auction_success_broad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionSuccessBroadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSuccessBroadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<AuctionSuccessBroadBannerBinding>inflateInternal(inflater, R.layout.auction_success_broad_banner, null, false, component);
  }

  public static AuctionSuccessBroadBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSuccessBroadBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; DataBindingUtil chooses the binding class
    // from the layout id.
    return (AuctionSuccessBroadBannerBinding)bind(component, view, R.layout.auction_success_broad_banner);
  }
}
