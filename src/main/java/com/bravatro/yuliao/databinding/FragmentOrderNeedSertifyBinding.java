/*
 * Abstract data binding for the fragment_order_need_sertify layout that exposes its 3 id views (3
 * TextViews) as final fields. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.fragment_order_need_sertify, which build the generated
 * FragmentOrderNeedSertifyBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;

public abstract class FragmentOrderNeedSertifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMessage;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentOrderNeedSertifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentOrderNeedSertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderNeedSertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderNeedSertifyBinding>inflateInternal(inflater, R.layout.fragment_order_need_sertify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderNeedSertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderNeedSertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderNeedSertifyBinding>inflateInternal(inflater, R.layout.fragment_order_need_sertify, null, false, component);
  }

  public static FragmentOrderNeedSertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOrderNeedSertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_order_need_sertify, because the library picks the
    // implementation by this layout id.
    return (FragmentOrderNeedSertifyBinding)bind(component, view, R.layout.fragment_order_need_sertify);
  }
}
