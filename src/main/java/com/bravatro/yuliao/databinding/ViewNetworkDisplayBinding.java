/*
 * Gives typed access to the view_network_display layout: an ImageView networkIconIv and a TextView
 * networkNumTv. A subclass supplies both views to the constructor, which stores them in final
 * fields. The inflate and bind overloads resolve through ViewDataBinding with this layout id. The
 * variants without a component use the default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ViewNetworkDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView networkIconIv;

  @NonNull
  public final TextView networkNumTv;

  /**
   * _root is the view the binding is attached to. The two views follow in the order the subclass
   * passes them.
   */
  protected ViewNetworkDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView networkIconIv, TextView networkNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkIconIv = networkIconIv;
    this.networkNumTv = networkNumTv;
  }

  @NonNull
  public static ViewNetworkDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() so callers can skip the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ViewNetworkDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: the parent supplies LayoutParams,
    // and when attachToRoot is true the new tree is also added to root.
    return ViewDataBinding.<ViewNetworkDisplayBinding>inflateInternal(inflater, R.layout.view_network_display, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNetworkDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ViewNetworkDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ViewNetworkDisplayBinding>inflateInternal(inflater, R.layout.view_network_display, null, false, component);
  }

  public static ViewNetworkDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ViewNetworkDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the matching concrete binding for an existing view.
    return (ViewNetworkDisplayBinding)bind(component, view, R.layout.view_network_display);
  }
}
