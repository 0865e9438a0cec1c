/*
 * Abstract data-binding class for include_close_bottom: it holds four text views and two bindable
 * variables, a WorkBenchActivity.ProxyClick and an ObservableField<Integer> named intimacy. The
 * static inflate and bind methods go through ViewDataBinding, which inflates or binds the layout
 * and returns an instance cast to this type. The variable setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters only read the protected fields.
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

import com.galvavia.activity.WorkBenchActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class IncludeCloseBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final DMTextView tvValue;

  @Bindable
  protected WorkBenchActivity.ProxyClick mProxyClick;

  @Bindable
  protected ObservableField<Integer> mIntimacy;

  protected IncludeCloseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView tv1,
      @NonNull DMTextView tvValue) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking
    // of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tv1 = tv1;
    this.tvValue = tvValue;
  }

  public abstract void setProxyClick(@Nullable WorkBenchActivity.ProxyClick proxyClick);

  @Nullable
  public WorkBenchActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setIntimacy(@Nullable ObservableField<Integer> intimacy);

  @Nullable
  public ObservableField<Integer> getIntimacy() {
    return mIntimacy;
  }

  @NonNull
  public static IncludeCloseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCloseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCloseBottomBinding>inflateInternal(inflater, R.layout.include_close_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCloseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCloseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCloseBottomBinding>inflateInternal(inflater, R.layout.include_close_bottom, null, false, component);
  }

  @NonNull
  public static IncludeCloseBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCloseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind is ViewDataBinding's static lookup by layout id; the cast assumes the view was
    // inflated from include_close_bottom.
    return (IncludeCloseBottomBinding)bind(component, view, R.layout.include_close_bottom);
  }
}
