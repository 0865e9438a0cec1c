/*
 * Abstract data binding for the dialog_noble_knock layout that exposes its 3 id views (1
 * AppCompatImageView, 1 RecyclerView, 1 SmartRefreshLayout) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.dialog_noble_knock, which
 * build the generated DialogNobleKnockBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogNobleKnockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogNobleKnockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rvContent, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static DialogNobleKnockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNobleKnockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNobleKnockBinding>inflateInternal(inflater, R.layout.dialog_noble_knock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNobleKnockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNobleKnockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNobleKnockBinding>inflateInternal(inflater, R.layout.dialog_noble_knock, null, false, component);
  }

  public static DialogNobleKnockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogNobleKnockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_noble_knock, because the library picks the
    // implementation by this layout id.
    return (DialogNobleKnockBinding)bind(component, view, R.layout.dialog_noble_knock);
  }
}
