/*
 * Abstract data binding for the layout_gift_hank_book layout that exposes its 4 id views (1 View, 1
 * IndicatorView, 1 RecyclerView, 1 AppCompatTextView) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.layout_gift_hank_book, which
 * build the generated LayoutGiftHankBookBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.zhpan.indicator.IndicatorView;

public abstract class LayoutGiftHankBookBinding extends ViewDataBinding {
  @NonNull
  public final View giftHankRoot;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutGiftHankBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View giftHankRoot, IndicatorView indicatorView, RecyclerView recyclerView,
      AppCompatTextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftHankRoot = giftHankRoot;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
  }

  @NonNull
  public static LayoutGiftHankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGiftHankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftHankBookBinding>inflateInternal(inflater, R.layout.layout_gift_hank_book, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftHankBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGiftHankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftHankBookBinding>inflateInternal(inflater, R.layout.layout_gift_hank_book, null, false, component);
  }

  public static LayoutGiftHankBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutGiftHankBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_gift_hank_book, because the library picks the
    // implementation by this layout id.
    return (LayoutGiftHankBookBinding)bind(component, view, R.layout.layout_gift_hank_book);
  }
}
