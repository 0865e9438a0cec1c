/*
 * Declares the data-binding type for the attention circle footer layout, holding a
 * BaseListViewModel variable and no child view fields. All inflate and bind overloads funnel into
 * ViewDataBinding's inflateInternal or bind with the layout id, passing the default component when
 * the caller supplies none. setViewModel is left abstract here;
 * LayoutAttentionCircleFooterBindingImpl implements it.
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
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class LayoutAttentionCircleFooterBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; stays null until set.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected LayoutAttentionCircleFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAttentionCircleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttentionCircleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it; the cast to this
    // type relies on the layout resolving to this class.
    return ViewDataBinding.<LayoutAttentionCircleFooterBinding>inflateInternal(inflater, R.layout.layout_attention_circle_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttentionCircleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttentionCircleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAttentionCircleFooterBinding>inflateInternal(inflater, R.layout.layout_attention_circle_footer, null, false, component);
  }

  public static LayoutAttentionCircleFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttentionCircleFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the binding for the given view and casts it to this type.
    return (LayoutAttentionCircleFooterBinding)bind(component, view, R.layout.layout_attention_circle_footer);
  }
}
