/*
 * Declares the binding for fragment_personal_home_page_ss, whose only typed handle is the
 * RTextView top1. The static inflate and bind helpers pass the default component down to overloads
 * that call inflateInternal or bind with this layout's id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class FragmentPersonalHomePageSsBinding extends ViewDataBinding {
  @NonNull
  public final RTextView top1;

  /**
   * _localFieldCount is passed on to ViewDataBinding; top1 is stored once and never reassigned.
   */
  protected FragmentPersonalHomePageSsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView top1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top1 = top1;
  }

  @NonNull
  public static FragmentPersonalHomePageSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentPersonalHomePageSsBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page_ss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalHomePageSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must place it in a container.
    return ViewDataBinding.<FragmentPersonalHomePageSsBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page_ss, null, false, component);
  }

  public static FragmentPersonalHomePageSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalHomePageSsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the fragment_personal_home_page_ss layout.
    return (FragmentPersonalHomePageSsBinding)bind(component, view, R.layout.fragment_personal_home_page_ss);
  }
}
