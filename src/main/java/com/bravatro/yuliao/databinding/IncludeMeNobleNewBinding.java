/*
 * Abstract data binding for the include_me_noble_new layout that exposes its 5 id views (3
 * ImageViews, 2 TextViews) as final fields. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.include_me_noble_new, which build the generated IncludeMeNobleNewBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class IncludeMeNobleNewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAccountBg;

  @NonNull
  public final android.widget.ImageView ivDressBg;

  @NonNull
  public final android.widget.ImageView ivNobleIcon;

  @NonNull
  public final android.widget.TextView tvNobleName;

  @NonNull
  public final android.widget.TextView tvOpenNoble;
  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected IncludeMeNobleNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAccountBg, android.widget.ImageView ivDressBg, android.widget.ImageView ivNobleIcon, android.widget.TextView tvNobleName, android.widget.TextView tvOpenNoble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountBg = ivAccountBg;
    this.ivDressBg = ivDressBg;
    this.ivNobleIcon = ivNobleIcon;
    this.tvNobleName = tvNobleName;
    this.tvOpenNoble = tvOpenNoble;
  }

  @NonNull
  public static IncludeMeNobleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeMeNobleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMeNobleNewBinding>inflateInternal(inflater, R.layout.include_me_noble_new, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMeNobleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeMeNobleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMeNobleNewBinding>inflateInternal(inflater, R.layout.include_me_noble_new, null, false, component);
  }

  public static IncludeMeNobleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeMeNobleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from include_me_noble_new, because the library picks the
    // implementation by this layout id.
    return (IncludeMeNobleNewBinding)bind(component, view, R.layout.include_me_noble_new);
  }
}
