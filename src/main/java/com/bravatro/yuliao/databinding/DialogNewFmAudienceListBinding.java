/*
 * Abstract data binding for the dialog_new_fm_audience_list layout that exposes its 3 id views (1
 * RecyclerView, 1 SmartRefreshLayout, 1 TextView) as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.dialog_new_fm_audience_list, which
 * build the generated DialogNewFmAudienceListBindingImpl that fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogNewFmAudienceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogNewFmAudienceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewFmAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNewFmAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewFmAudienceListBinding>inflateInternal(inflater, R.layout.dialog_new_fm_audience_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewFmAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNewFmAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewFmAudienceListBinding>inflateInternal(inflater, R.layout.dialog_new_fm_audience_list, null, false, component);
  }

  public static DialogNewFmAudienceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogNewFmAudienceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_new_fm_audience_list, because the library picks the
    // implementation by this layout id.
    return (DialogNewFmAudienceListBinding)bind(component, view, R.layout.dialog_new_fm_audience_list);
  }
}
