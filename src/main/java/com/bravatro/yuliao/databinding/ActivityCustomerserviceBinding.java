/*
 * Declares the typed view holder for the customer service layout, exposing its fragment container
 * and title bar as final fields that a subclass constructor fills. The static inflate and bind
 * methods route through ViewDataBinding, which works from the activity_customerservice layout
 * resource, so callers never construct a binding directly. Overloads without a component argument
 * pass DataBindingUtil's default component.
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
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.ui.widget.FitSystemLinearLayout;

public abstract class ActivityCustomerserviceBinding extends ViewDataBinding {
  @NonNull
  public final FitSystemLinearLayout llFragmentContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ActivityCustomerserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitSystemLinearLayout llFragmentContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragmentContainer = llFragmentContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, null, false, component);
  }

  public static ActivityCustomerserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerserviceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind on ViewDataBinding resolves the binding from the layout resource; the cast holds when
    // view is the root of an inflated activity_customerservice layout.
    return (ActivityCustomerserviceBinding)bind(component, view, R.layout.activity_customerservice);
  }
}
