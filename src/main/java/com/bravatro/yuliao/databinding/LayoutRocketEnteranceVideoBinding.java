/*
 * Abstract data binding for the layout_rocket_enterance_video layout whose views its callers reach
 * only through the root. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.layout_rocket_enterance_video, which build the generated
 * LayoutRocketEnteranceVideoBindingImpl that fills these fields.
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

public abstract class LayoutRocketEnteranceVideoBinding extends ViewDataBinding {
  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutRocketEnteranceVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRocketEnteranceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutRocketEnteranceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRocketEnteranceVideoBinding>inflateInternal(inflater, R.layout.layout_rocket_enterance_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRocketEnteranceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutRocketEnteranceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRocketEnteranceVideoBinding>inflateInternal(inflater, R.layout.layout_rocket_enterance_video, null, false, component);
  }

  public static LayoutRocketEnteranceVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutRocketEnteranceVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_rocket_enterance_video, because the library picks the
    // implementation by this layout id.
    return (LayoutRocketEnteranceVideoBinding)bind(component, view, R.layout.layout_rocket_enterance_video);
  }
}
