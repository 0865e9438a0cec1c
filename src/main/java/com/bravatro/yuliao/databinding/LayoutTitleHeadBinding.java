/*
 * Abstract data-binding class for the title-head layout, exposing a RelativeLayout named root and
 * three TextViews; the concrete subclass supplies the binding logic. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with layout_title_head. The bind overloads go through
 * ViewDataBinding.bind. Both use DataBindingUtil's default component when none is passed, and no
 * bindable variables are declared.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutTitleHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  /**
   * A view field named root, separate from getRoot. The concrete subclass fills it with the
   * layout's root view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes zero.
   */
  protected LayoutTitleHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, RelativeLayout root, TextView title, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.root = root;
    this.title = title;
    this.tvCount = tvCount;
  }

  @NonNull
  public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_title_head and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<LayoutTitleHeadBinding>inflateInternal(inflater, R.layout.layout_title_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleHeadBinding>inflateInternal(inflater, R.layout.layout_title_head, null, false, component);
  }

  public static LayoutTitleHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for the view is a LayoutTitleHeadBinding.
    return (LayoutTitleHeadBinding)bind(component, view, R.layout.layout_title_head);
  }
}
