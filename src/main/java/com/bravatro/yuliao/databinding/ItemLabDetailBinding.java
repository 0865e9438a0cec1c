/*
 * Declares the data-binding type for item_lab_detail: one TextView field plus a bindable Pair
 * variable whose setter a subclass implements. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout. Both bind overloads end in ViewDataBinding's
 * bind with the same layout id. DataBindingUtil's default component is used whenever none is
 * passed.
 */
package com.bravatro.yuliao.databinding;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ItemLabDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Last value given to setPair, returned by getPair, and null until one is set. As a raw Pair its
   * first and second are plain Objects.
   */
  @Bindable
  protected Pair mPair;

  protected ItemLabDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the pair and schedule the texts to be refreshed.
   */
  public abstract void setPair(@Nullable Pair pair);

  @Nullable
  public Pair getPair() {
    return mPair;
  }

  @NonNull
  public static ItemLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemLabDetailBinding>inflateInternal(inflater, R.layout.item_lab_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is detached and has no parent-derived layout params.
    return ViewDataBinding.<ItemLabDetailBinding>inflateInternal(inflater, R.layout.item_lab_detail, null, false, component);
  }

  public static ItemLabDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout is an ItemLabDetailBinding.
    return (ItemLabDetailBinding)bind(component, view, R.layout.item_lab_detail);
  }
}
