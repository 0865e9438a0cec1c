/*
 * Declares the data-binding type for the dialog_my_labels layout, exposing one ImageView, one
 * RecyclerView and three TextViews as final public fields. The static inflate and bind overloads
 * pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which produce
 * the concrete subclass. Forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables, so callers work with the
 * views directly through the fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogMyLabelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelClose;

  @NonNull
  public final RecyclerView rvLabelsContainer;

  @NonNull
  public final TextView tvChooseLabel;

  @NonNull
  public final TextView tvLikeLabelCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not layout order. The three TextView parameters sit side
   * by side, so swapping them still compiles but puts the wrong view in each field.
   */
  protected DialogMyLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelClose, RecyclerView rvLabelsContainer, TextView tvChooseLabel,
      TextView tvLikeLabelCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelClose = ivLabelClose;
    this.rvLabelsContainer = rvLabelsContainer;
    this.tvChooseLabel = tvChooseLabel;
    this.tvLikeLabelCount = tvLikeLabelCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload when that component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyLabelsBinding>inflateInternal(inflater, R.layout.dialog_my_labels, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMyLabelsBinding>inflateInternal(inflater, R.layout.dialog_my_labels, null, false, component);
  }

  public static DialogMyLabelsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_my_labels id, so the cast holds only for a view inflated from
    // that layout.
    return (DialogMyLabelsBinding)bind(component, view, R.layout.dialog_my_labels);
  }
}
