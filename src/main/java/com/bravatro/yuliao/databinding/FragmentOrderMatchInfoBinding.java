/*
 * Binds the three text views of the fragment_order_match_info layout to final fields. The inflate
 * and bind factories create or wrap that layout's view tree and return the binding, filling in
 * DataBindingUtil's default component when none is given. The protected constructor assigns each
 * field once, and no variables are bound, so callers set the text and click handling themselves.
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

import com.bravatro.yuliao.R;

public abstract class FragmentOrderMatchInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matters: all three views are TextView, so swapping two would compile and bind
   * the wrong view to a field.
   */
  protected FragmentOrderMatchInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOrderMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the DataBindingComponent parameter instead.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_order_match_info and returns the binding created for its root, typed as
    // this class.
    return ViewDataBinding.<FragmentOrderMatchInfoBinding>inflateInternal(inflater, R.layout.fragment_order_match_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the DataBindingComponent parameter instead.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderMatchInfoBinding>inflateInternal(inflater, R.layout.fragment_order_match_info, null, false, component);
  }

  public static FragmentOrderMatchInfoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_order_match_info tree, because the layout id selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the DataBindingComponent parameter instead.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentOrderMatchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns plain ViewDataBinding.
    return (FragmentOrderMatchInfoBinding)bind(component, view, R.layout.fragment_order_match_info);
  }
}
