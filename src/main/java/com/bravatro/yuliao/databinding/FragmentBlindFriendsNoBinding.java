/*
 * Exposes typed handles to three views of the fragment_blind_friends_no layout (an ImageView, a
 * RecyclerView and a SmartRefreshLayout) and creates instances either by inflating that layout or
 * by attaching to a view already inflated from it. Every inflate overload ends in inflateInternal
 * with the same layout id, and both bind overloads pass that id to the base bind, so the object
 * returned is chosen by the layout and the component supplied. The layout declares no bindable
 * variables, so holders only read the view fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public abstract class FragmentBlindFriendsNoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The views arrive already located by the subclass, so this constructor only stores them; the
   * local field count tells the base class how many observation slots to reserve.
   */
  protected FragmentBlindFriendsNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKefu, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKefu = ivKefu;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentBlindFriendsNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlindFriendsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied; use
    // the three-argument form when the parent matters.
    return ViewDataBinding.<FragmentBlindFriendsNoBinding>inflateInternal(inflater, R.layout.fragment_blind_friends_no, null, false, component);
  }

  @NonNull
  public static FragmentBlindFriendsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlindFriendsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlindFriendsNoBinding>inflateInternal(inflater, R.layout.fragment_blind_friends_no, root, attachToRoot, component);
  }

  public static FragmentBlindFriendsNoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindFriendsNoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_blind_friends_no, since that layout id is
    // what selects the binding class cast here.
    return (FragmentBlindFriendsNoBinding)bind(component, view, R.layout.fragment_blind_friends_no);
  }
}
