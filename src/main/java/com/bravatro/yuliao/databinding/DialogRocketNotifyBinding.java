/*
 * Declares the data-binding class for dialog_rocket_notify, exposing an AnimEffectView banner and
 * a ScrollTextView content line along with a bindable AllServiceGiftProtocol.DataBean. It is
 * abstract: inflate and bind route through ViewDataBinding, which builds the concrete binding
 * registered for the layout, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class DialogRocketNotifyBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView svgGiftBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * Returned by getData; null until setData, implemented by the subclass, stores a bean.
   */
  @Bindable
  protected AllServiceGiftProtocol.DataBean mData;

  protected DialogRocketNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView svgGiftBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgGiftBanner = svgGiftBanner;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable AllServiceGiftProtocol.DataBean data);

  @Nullable
  public AllServiceGiftProtocol.DataBean getData() {
    return mData;
  }

  @NonNull
  public static DialogRocketNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRocketNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.<DialogRocketNotifyBinding>inflateInternal(inflater, R.layout.dialog_rocket_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRocketNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRocketNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the view comes back unattached and without container layout
    // params.
    return ViewDataBinding.<DialogRocketNotifyBinding>inflateInternal(inflater, R.layout.dialog_rocket_notify, null, false, component);
  }

  public static DialogRocketNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRocketNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.dialog_rocket_notify is
    // DialogRocketNotifyBindingImpl, which extends this class.
    return (DialogRocketNotifyBinding)bind(component, view, R.layout.dialog_rocket_notify);
  }
}
