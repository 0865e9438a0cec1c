/*
 * Gives typed access to the three views of the fragment_blinddate layout: a root FrameLayout, a
 * head ImageView and a RecyclerView. The static inflate and bind methods all go through
 * ViewDataBinding with R.layout.fragment_blinddate. That call creates the concrete subclass, which
 * fills these final fields once through the constructor. The layout declares no bindable
 * variables.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentBlinddateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RecyclerView rvBlindDataList;

  protected FragmentBlinddateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView headImage, RecyclerView rvBlindDataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headImage = headImage;
    this.rvBlindDataList = rvBlindDataList;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static FragmentBlinddateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlinddateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlinddateBinding>inflateInternal(inflater, R.layout.fragment_blinddate, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the caller adds the root view itself.
   */
  @NonNull
  public static FragmentBlinddateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlinddateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlinddateBinding>inflateInternal(inflater, R.layout.fragment_blinddate, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentBlinddateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlinddateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlinddateBinding)bind(component, view, R.layout.fragment_blinddate);
  }
}
