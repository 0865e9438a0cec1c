/*
 * Declares the data-binding holder for layout_face_view, giving typed access to a MagicIndicator
 * and a GiftViewPager. All factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_face_view, which produce the concrete subclass. The
 * public non-deprecated overloads differ only in supplying the default component from
 * DataBindingUtil.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.GiftViewPager;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class LayoutFaceViewBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final GiftViewPager viewpager;

  /**
   * The fields are final and set only here, so a binding always points at the views it was built
   * with.
   */
  protected LayoutFaceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, GiftViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceViewBinding>inflateInternal(inflater, R.layout.layout_face_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return ViewDataBinding.<LayoutFaceViewBinding>inflateInternal(inflater, R.layout.layout_face_view, null, false, component);
  }

  @NonNull
  public static LayoutFaceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class, and the cast assumes the view's layout is
    // layout_face_view.
    return (LayoutFaceViewBinding)bind(component, view, R.layout.layout_face_view);
  }
}
