/*
 * Abstract data binding for the item_hot_living_new layout that exposes its 3 id views (2
 * TextViews, 1 SVGAImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_hot_living_new, which build the generated
 * ItemHotLivingNewBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemHotLivingNewBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivPking;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvOnline;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemHotLivingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivPking, TextView tvGo, TextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPking = ivPking;
    this.tvGo = tvGo;
    this.tvOnline = tvOnline;
  }

  @NonNull
  public static ItemHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotLivingNewBinding>inflateInternal(inflater, R.layout.item_hot_living_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotLivingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotLivingNewBinding>inflateInternal(inflater, R.layout.item_hot_living_new, null, false, component);
  }

  public static ItemHotLivingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHotLivingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_hot_living_new, because the library picks the
    // implementation by this layout id.
    return (ItemHotLivingNewBinding)bind(component, view, R.layout.item_hot_living_new);
  }
}
