/*
 * Holds typed fields for the RecyclerView and refresh layout of fragment_single_friends_no, plus
 * static factories that inflate that layout or wrap a view already inflated from it. The layout
 * declares no bindable variables, so the binding only gives field access to views. The overloads
 * without a component delegate to the ones that take DataBindingUtil's default component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public abstract class FragmentSingleFriendsNoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected FragmentSingleFriendsNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    // The concrete binding passes 0 here, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSingleFriendsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFriendsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleFriendsNoBinding>inflateInternal(inflater, R.layout.fragment_single_friends_no, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleFriendsNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFriendsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, without parent layout parameters.
    return ViewDataBinding.<FragmentSingleFriendsNoBinding>inflateInternal(inflater, R.layout.fragment_single_friends_no, null, false, component);
  }

  public static FragmentSingleFriendsNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleFriendsNoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_single_friends_no.
    return (FragmentSingleFriendsNoBinding)bind(component, view, R.layout.fragment_single_friends_no);
  }
}
