/*
 * Declares typed fields for six views of the fragment_blind_list layout, including a StatusLayout
 * and two TextViews, plus two bindable observable fields: a string credit value and an integer
 * status. It also provides inflate and bind factories for that layout. The abstract setters let
 * the concrete class register the observables and schedule a rebind, while the getters return the
 * stored references. Each inflate overload reaches inflateInternal with the fragment_blind_list
 * id, using the default component when none is passed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.StatusLayout;

public abstract class FragmentBlindListBinding extends ViewDataBinding {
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

  /**
   * The concrete binding observes this field, so calling set on it later refreshes the point text
   * without assigning the variable again.
   */
  @Bindable
  protected ObservableField<String> mCreditValue;

  /**
   * Read as an integer: 0 or null selects one state label and colour, and any other value selects
   * the other.
   */
  @Bindable
  protected ObservableField<Integer> mStatus;

  /**
   * The local field count passed down reserves the observation slots the subclass uses for these
   * two fields.
   */
  protected FragmentBlindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, StatusLayout statusLayout,
      TextView tvPoint, TextView tvState, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusLayout = statusLayout;
    this.tvPoint = tvPoint;
    this.tvState = tvState;
    this.vBg = vBg;
  }

  public abstract void setCreditValue(@Nullable ObservableField<String> creditValue);

  @Nullable
  public ObservableField<String> getCreditValue() {
    return mCreditValue;
  }

  /**
   * Takes effect through the subclass, which also starts observing the passed field.
   */
  public abstract void setStatus(@Nullable ObservableField<Integer> status);

  @Nullable
  public ObservableField<Integer> getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentBlindListBinding>inflateInternal(inflater, R.layout.fragment_blind_list, null, false, component);
  }

  @NonNull
  public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlindListBinding>inflateInternal(inflater, R.layout.fragment_blind_list, root, attachToRoot, component);
  }

  public static FragmentBlindListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_blind_list, whose id selects the binding
    // class cast here.
    return (FragmentBlindListBinding)bind(component, view, R.layout.fragment_blind_list);
  }
}
