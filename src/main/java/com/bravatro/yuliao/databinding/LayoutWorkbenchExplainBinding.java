/*
 * Declares the data-binding type for the layout_workbench_explain layout, with fields for three
 * TextViews and an ImageView. It is abstract: the inflate and bind methods go through
 * ViewDataBinding and return the instance the data binding library maps to this layout, cast to
 * this type. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones.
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

public abstract class LayoutWorkbenchExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observers of local variables from
   * it; the four view fields are set after the super call and never change.
   */
  protected LayoutWorkbenchExplainBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView btnOk, @NonNull ImageView ivContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutWorkbenchExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkbenchExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside the data binding library, not in this class; root
    // and attachToRoot are passed through unchanged.
    return ViewDataBinding.<LayoutWorkbenchExplainBinding>inflateInternal(inflater, R.layout.layout_workbench_explain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkbenchExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkbenchExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkbenchExplainBinding>inflateInternal(inflater, R.layout.layout_workbench_explain, null, false, component);
  }

  /**
   * Binds an already inflated tree with the default component, going through the deprecated
   * overload that accepts one.
   */
  public static LayoutWorkbenchExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkbenchExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWorkbenchExplainBinding)bind(component, view, R.layout.layout_workbench_explain);
  }
}
