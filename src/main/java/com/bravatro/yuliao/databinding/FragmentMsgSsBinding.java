/*
 * Abstract binding type for the fragment_msg_ss layout. It holds one bindable click listener, and
 * the subclass implements the setter. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class FragmentMsgSsBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentMsgSsBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In FragmentMsgSsBindingImpl this only assigns mClick, without marking anything dirty.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMsgSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMsgSsBinding>inflateInternal(inflater, R.layout.fragment_msg_ss, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMsgSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false returns the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMsgSsBinding>inflateInternal(inflater, R.layout.fragment_msg_ss, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMsgSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgSsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast, so view must be the root of an inflated fragment_msg_ss layout.
    return (FragmentMsgSsBinding)bind(bindingComponent, view, R.layout.fragment_msg_ss);
  }
}
