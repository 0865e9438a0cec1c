/*
 * Gives typed access to the banner image in the include_my_wallet_header layout, and provides
 * static factories that build the binding by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource. The bind overloads pass that resource to the library's bind. Either way, the
 * library picks the concrete subclass and fills the field through the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public abstract class IncludeMyWalletHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBannerFirstCharge;

  protected IncludeMyWalletHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBannerFirstCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final afterwards, so the binding always points at the view it was
    // built with.
    this.ivBannerFirstCharge = ivBannerFirstCharge;
  }

  @NonNull
  public static IncludeMyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is given, it supplies layout params, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMyWalletHeaderBinding>inflateInternal(inflater, R.layout.include_my_wallet_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<IncludeMyWalletHeaderBinding>inflateInternal(inflater, R.layout.include_my_wallet_header, null, false, component);
  }

  public static IncludeMyWalletHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyWalletHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (IncludeMyWalletHeaderBinding)bind(component, view, R.layout.include_my_wallet_header);
  }
}
