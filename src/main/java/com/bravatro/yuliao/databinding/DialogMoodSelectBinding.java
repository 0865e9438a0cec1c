/*
 * Declares the data-binding type for the dialog_mood_select layout, exposing its single
 * RecyclerView as rvContent. All inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. The non-deprecated forms
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogMoodSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  protected DialogMoodSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass constructor. Because it is final, it cannot be replaced
    // after binding.
    this.rvContent = rvContent;
  }

  @NonNull
  public static DialogMoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call behaves like the deprecated form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoodSelectBinding>inflateInternal(inflater, R.layout.dialog_mood_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoodSelectBinding>inflateInternal(inflater, R.layout.dialog_mood_select, null, false, component);
  }

  public static DialogMoodSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoodSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_mood_select id, so the cast holds only for a view inflated from
    // that layout.
    return (DialogMoodSelectBinding)bind(component, view, R.layout.dialog_mood_select);
  }
}
