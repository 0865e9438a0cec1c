/*
 * Exposes the root ConstraintLayout and three image views of the include_personal_homepage_bottom
 * layout as public final fields. Static factories build the binding either by inflating the layout
 * or by wrapping an existing view. Every factory forwards the same layout resource to the
 * ViewDataBinding library, which chooses the concrete subclass and calls the protected constructor
 * with the views it found.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class IncludePersonalHomepageBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomViewLayout;

  @NonNull
  public final AppCompatImageView ivAttention;

  @NonNull
  public final AppCompatImageView sendGiftLayout;

  @NonNull
  public final AppCompatImageView sendMsgLayout;

  /**
   * The three AppCompatImageView parameters share one type, so their order (ivAttention,
   * sendGiftLayout, sendMsgLayout) is the only thing that ties each view to its field. A swapped
   * argument still compiles and silently wires the wrong view.
   */
  protected IncludePersonalHomepageBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomViewLayout, AppCompatImageView ivAttention,
      AppCompatImageView sendGiftLayout, AppCompatImageView sendMsgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewLayout = bottomViewLayout;
    this.ivAttention = ivAttention;
    this.sendGiftLayout = sendGiftLayout;
    this.sendMsgLayout = sendMsgLayout;
  }

  @NonNull
  public static IncludePersonalHomepageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is given, it supplies layout params, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonalHomepageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePersonalHomepageBottomBinding>inflateInternal(inflater, R.layout.include_personal_homepage_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePersonalHomepageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonalHomepageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<IncludePersonalHomepageBottomBinding>inflateInternal(inflater, R.layout.include_personal_homepage_bottom, null, false, component);
  }

  public static IncludePersonalHomepageBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePersonalHomepageBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (IncludePersonalHomepageBottomBinding)bind(component, view, R.layout.include_personal_homepage_bottom);
  }
}
