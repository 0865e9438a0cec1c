/*
 * Holds typed references to the SS variant of the recreation-square layout: one LinearLayout and
 * four RView fields, plus a single bindable RecreationSquareViewModel and no click variable.
 * Instances come from the static inflate and bind methods, which all pass
 * R.layout.fragment_recreation_square_ss through ViewDataBinding. A subclass supplies the views to
 * the constructor and implements setViewModel.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.game_match.viewmodel.RecreationSquareViewModel;

public abstract class FragmentRecreationSquareSsBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they always refer to views of the
   * inflated tree.
   */
  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final RView top4;

  @NonNull
  public final RView top5;

  @NonNull
  public final RView top6;

  @NonNull
  public final RView top7;

  /**
   * The only bindable variable here; it is written by the subclass setter and read back by
   * getViewModel.
   */
  @Bindable
  protected RecreationSquareViewModel mViewModel;

  /**
   * Views arrive positionally, so this parameter order decides which view fills each field.
   */
  protected FragmentRecreationSquareSsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout top1, RView top4, RView top5, RView top6, RView top7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top1 = top1;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RecreationSquareViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public RecreationSquareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the layout is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRecreationSquareSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecreationSquareSsBinding>inflateInternal(inflater, R.layout.fragment_recreation_square_ss, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static FragmentRecreationSquareSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecreationSquareSsBinding>inflateInternal(inflater, R.layout.fragment_recreation_square_ss, null, false, component);
  }

  @NonNull
  public static FragmentRecreationSquareSsBinding bind(@NonNull View view) {
    // For an already inflated root view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationSquareSsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout's id and narrows the returned ViewDataBinding to this type.
    return (FragmentRecreationSquareSsBinding)bind(component, view, R.layout.fragment_recreation_square_ss);
  }
}
