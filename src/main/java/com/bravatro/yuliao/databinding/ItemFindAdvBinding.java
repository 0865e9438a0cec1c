/*
 * Abstract binding for item_find_adv. It carries a bindable VMFindAdv view model for a concrete
 * subclass to render, with static factories to inflate the layout or bind an existing view. All
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.item_find_adv. Overloads
 * without a component argument pass DataBindingUtil's default component, and the ones that take a
 * component are deprecated.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.home.viewmodel.VMFindAdv;

public abstract class ItemFindAdvBinding extends ViewDataBinding {
  @Bindable
  protected VMFindAdv mViewmodel;

  protected ItemFindAdvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns whatever mViewmodel holds; nothing in this class assigns it, so any value comes from a
   * subclass's setViewmodel.
   */
  public VMFindAdv getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable VMFindAdv viewmodel);

  @NonNull
  public static ItemFindAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true, the inflated layout is
    // added to root during inflation.
    return ViewDataBinding.<ItemFindAdvBinding>inflateInternal(inflater, R.layout.item_find_adv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and not attached, so the layout is inflated standalone for the caller to
    // place.
    return ViewDataBinding.<ItemFindAdvBinding>inflateInternal(inflater, R.layout.item_find_adv, null, false, component);
  }

  public static ItemFindAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindAdvBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against R.layout.item_find_adv and casts the result to
    // this abstract type.
    return (ItemFindAdvBinding)bind(component, view, R.layout.item_find_adv);
  }
}
