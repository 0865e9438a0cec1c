/*
 * Exposes the three views of the activity_change_account layout: a ConstraintLayout, a
 * SwipeRecyclerView for the account list and a TitleBar. It also supplies the static factories
 * that obtain the data binding for that layout. inflate builds a fresh tree and bind wraps a root
 * that already exists; both rely on ViewDataBinding to return the matching concrete subclass. The
 * shorter overloads default the component through DataBindingUtil.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final SwipeRecyclerView rvAccountList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Keeps the views handed in by the subclass; since the fields are final, they cannot be swapped
   * after construction.
   */
  protected ActivityChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogout, SwipeRecyclerView rvAccountList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogout = clLogout;
    this.rvAccountList = rvAccountList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent, so parent must then be non-null.
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither attached nor given a parent here, so the caller places it, for example
    // through setContentView.
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, null, false, component);
  }

  public static ActivityChangeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding is built for activity_change_account; a view from another layout
    // would not produce this type.
    return (ActivityChangeAccountBinding)bind(component, view, R.layout.activity_change_account);
  }
}
