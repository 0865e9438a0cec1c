/*
 * Abstract data binding for the fragment_lucky_tree_tips layout that exposes its 2 id views (1
 * AppCompatImageView, 1 TextView) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_lucky_tree_tips, which build the
 * generated FragmentLuckyTreeTipsBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class FragmentLuckyTreeTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvOk;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentLuckyTreeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentLuckyTreeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLuckyTreeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckyTreeTipsBinding>inflateInternal(inflater, R.layout.fragment_lucky_tree_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckyTreeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLuckyTreeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckyTreeTipsBinding>inflateInternal(inflater, R.layout.fragment_lucky_tree_tips, null, false, component);
  }

  public static FragmentLuckyTreeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLuckyTreeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_lucky_tree_tips, because the library picks the
    // implementation by this layout id.
    return (FragmentLuckyTreeTipsBinding)bind(component, view, R.layout.fragment_lucky_tree_tips);
  }
}
