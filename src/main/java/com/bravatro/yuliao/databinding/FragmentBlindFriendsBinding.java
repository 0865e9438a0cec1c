/*
 * Declares the binding for the blind-friends screen: two tab labels and a pager held as final view
 * fields, plus a view model and a click proxy that subclasses store through abstract setters. All
 * the static inflate and bind helpers lead to the same layout resource, and they use the default
 * binding component when none is given. The concrete subclass registered for that layout does the
 * view mapping.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvavia.blindbox.BlindFriendsFragment;
import com.galvavia.vm.BlindVM;
import com.bravatro.yuliao.R;

public abstract class FragmentBlindFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ViewPager2 viewpager2;

  @Bindable
  protected BlindVM mViewModel;

  @Bindable
  protected BlindFriendsFragment.ProxyClick mProxyClick;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may register. The
   * views are assigned once here and never change.
   */
  protected FragmentBlindFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewpager2 = viewpager2;
  }

  public abstract void setViewModel(@Nullable BlindVM viewModel);

  @Nullable
  public BlindVM getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable BlindFriendsFragment.ProxyClick proxyClick);

  @Nullable
  public BlindFriendsFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentBlindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlindFriendsBinding>inflateInternal(inflater, R.layout.fragment_blind_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view takes no layout params from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<FragmentBlindFriendsBinding>inflateInternal(inflater, R.layout.fragment_blind_friends, null, false, component);
  }

  @NonNull
  public static FragmentBlindFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBlindFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_blind_friends. The cast
    // relies on that layout mapping to this class.
    return (FragmentBlindFriendsBinding)bind(component, view, R.layout.fragment_blind_friends);
  }
}
