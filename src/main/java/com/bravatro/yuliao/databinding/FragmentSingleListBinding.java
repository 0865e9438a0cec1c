/*
 * Declares the views of fragment_single_list: a list, a refresh layout, a StatusLayout, two text
 * views and a background view. It also holds two bindable observable holders, a credit string and
 * an integer status. The abstract setters let the concrete binding mark itself dirty when either
 * holder is replaced, and the getters return the holder last set. Static inflate and bind methods
 * build the binding from the layout or attach it to an existing root view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.StatusLayout;

public abstract class FragmentSingleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vBg;

  @Bindable
  protected ObservableField<String> mCreditValue;

  @Bindable
  protected ObservableField<Integer> mStatus;

  protected FragmentSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      StatusLayout statusLayout, TextView tvPoint, TextView tvState, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusLayout = statusLayout;
    this.tvPoint = tvPoint;
    this.tvState = tvState;
    this.vBg = vBg;
  }

  /**
   * Replaces the holder; changing only its content goes through set() on the holder instead.
   */
  public abstract void setCreditValue(@Nullable ObservableField<String> creditValue);

  @Nullable
  public ObservableField<String> getCreditValue() {
    return mCreditValue;
  }

  public abstract void setStatus(@Nullable ObservableField<Integer> status);

  @Nullable
  public ObservableField<Integer> getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleListBinding>inflateInternal(inflater, R.layout.fragment_single_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentSingleListBinding>inflateInternal(inflater, R.layout.fragment_single_list, null, false, component);
  }

  public static FragmentSingleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_single_list.
    return (FragmentSingleListBinding)bind(component, view, R.layout.fragment_single_list);
  }
}
