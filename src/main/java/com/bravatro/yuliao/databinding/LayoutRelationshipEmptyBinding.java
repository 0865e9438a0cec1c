/*
 * Declares the binding for an empty-state layout that exposes four views: a hint TextView, an
 * ImageView, a LinearLayout and an RTextView. It has no data variables, so the class only holds
 * view references. All static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.layout_relationship_empty, the variants without a component using the default binding
 * component. The generated subclass supplies the references from its mapped view array.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class LayoutRelationshipEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleTvNoDataHint;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final LinearLayout mLLRoot;

  @NonNull
  public final RTextView tvBind;

  /**
   * The view arguments come from the subclass in the order hint text, image, inner layout, button,
   * matching the fields they fill.
   */
  protected LayoutRelationshipEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView circleTvNoDataHint, ImageView mIvEmpty, LinearLayout mLLRoot,
      RTextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvNoDataHint = circleTvNoDataHint;
    this.mIvEmpty = mIvEmpty;
    this.mLLRoot = mLLRoot;
    this.tvBind = tvBind;
  }

  @NonNull
  public static LayoutRelationshipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRelationshipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a parent end here; attachToRoot true needs a non-null root.
    return ViewDataBinding.<LayoutRelationshipEmptyBinding>inflateInternal(inflater, R.layout.layout_relationship_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRelationshipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRelationshipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<LayoutRelationshipEmptyBinding>inflateInternal(inflater, R.layout.layout_relationship_empty, null, false, component);
  }

  public static LayoutRelationshipEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRelationshipEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_relationship_empty or the cast of the looked-up binding
    // fails.
    return (LayoutRelationshipEmptyBinding)bind(component, view, R.layout.layout_relationship_empty);
  }
}
