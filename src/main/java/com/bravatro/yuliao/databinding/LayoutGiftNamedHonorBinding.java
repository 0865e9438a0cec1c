/*
 * Abstract data binding for the layout_gift_named_honor layout that exposes its 4 id views (3
 * TextViews, 1 RecyclerView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.layout_gift_named_honor, which build the generated
 * LayoutGiftNamedHonorBindingImpl that fills these fields.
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

public abstract class LayoutGiftNamedHonorBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutGiftNamedHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, RecyclerView recyclerView, TextView title, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCount = tvCount;
  }

  @NonNull
  public static LayoutGiftNamedHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGiftNamedHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftNamedHonorBinding>inflateInternal(inflater, R.layout.layout_gift_named_honor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftNamedHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGiftNamedHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftNamedHonorBinding>inflateInternal(inflater, R.layout.layout_gift_named_honor, null, false, component);
  }

  public static LayoutGiftNamedHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutGiftNamedHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_gift_named_honor, because the library picks the
    // implementation by this layout id.
    return (LayoutGiftNamedHonorBinding)bind(component, view, R.layout.layout_gift_named_honor);
  }
}
