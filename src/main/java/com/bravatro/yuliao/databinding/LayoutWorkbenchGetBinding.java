/*
 * Declares the typed handle for the workbench get layout, exposing its cancel and ok buttons,
 * image and title. Callers use the static inflate or bind methods, which hand the layout id to
 * ViewDataBinding, and the runtime returns a concrete subclass whose constructor fills these
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to their deprecated counterparts.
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

public abstract class LayoutWorkbenchGetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the runtime how many observable fields the subclass tracks; the
   * subclass in this package passes 0.
   */
  protected LayoutWorkbenchGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ImageView ivContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutWorkbenchGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkbenchGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkbenchGetBinding>inflateInternal(inflater, R.layout.layout_workbench_get, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkbenchGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkbenchGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<LayoutWorkbenchGetBinding>inflateInternal(inflater, R.layout.layout_workbench_get, null, false, component);
  }

  public static LayoutWorkbenchGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkbenchGetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_workbench_get, since the lookup is
    // keyed by that layout id.
    return (LayoutWorkbenchGetBinding)bind(component, view, R.layout.layout_workbench_get);
  }
}
