/*
 * Declares the binding for a bottom layout whose root is a single FrameLayout, plus one bindable
 * click listener. Subclasses implement setClick, and getClick reads the protected field they
 * write. The static inflate and bind methods resolve the layout by its resource id and forward to
 * deprecated overloads that accept a component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutNewBottomLayoutViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  /**
   * Null until setClick is called; getClick returns whatever listener was last stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected LayoutNewBottomLayoutViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete binding passes the root view, slot 0 of its array, as flLayout, so this field
    // and the root are the same view.
    this.flLayout = flLayout;
  }

  /**
   * Each implementation decides whether storing the listener also schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutNewBottomLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewBottomLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent to supply layout params.
    return (LayoutNewBottomLayoutViewBinding)inflateInternal(inflater, R.layout.layout_new_bottom_layout_view, null, false, component);
  }

  public static LayoutNewBottomLayoutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewBottomLayoutViewBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes view is the root of layout_new_bottom_layout_view.
    return (LayoutNewBottomLayoutViewBinding)bind(component, view, R.layout.layout_new_bottom_layout_view);
  }

  @NonNull
  public static LayoutNewBottomLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewBottomLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Passing attachToRoot as true requires a non-null root.
    return (LayoutNewBottomLayoutViewBinding)inflateInternal(inflater, R.layout.layout_new_bottom_layout_view, root, attachToRoot, component);
  }
}
