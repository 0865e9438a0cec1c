/*
 * Declares three views of view_work_float (an SVGAImageView, a DMTextView and a TextView) and
 * static factories that obtain the binding through the data binding library. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * inflateInternal or the protected bind with R.layout.view_work_float, and the library returns
 * ViewWorkFloatBindingImpl, filled through the protected constructor.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class ViewWorkFloatBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final DMTextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields; each view
   * field is assigned once here.
   */
  protected ViewWorkFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivSvga, DMTextView tvTime, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSvga = ivSvga;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ViewWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; attaching is left to the
    // library.
    return ViewDataBinding.<ViewWorkFloatBinding>inflateInternal(inflater, R.layout.view_work_float, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWorkFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the result is a detached view without container layout
    // parameters.
    return ViewDataBinding.<ViewWorkFloatBinding>inflateInternal(inflater, R.layout.view_work_float, null, false, component);
  }

  @NonNull
  public static ViewWorkFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the layout id so the library can return the binding for a view already inflated from
    // view_work_float.
    return (ViewWorkFloatBinding)bind(component, view, R.layout.view_work_float);
  }
}
