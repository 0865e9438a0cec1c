/*
 * Gives typed access to the two text views and the ViewPager2 of the single-friends layout, plus
 * two bindable variables: a SingleVM view model and a SingleFriendsFragment.ProxyClick handler.
 * Instances come from inflate or bind. The abstract setters are left to a concrete subclass, and
 * the getters only return what the protected fields hold.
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

import com.galvavia.single.SingleFriendsFragment;
import com.galvavia.vm.SingleVM;
import com.bravatro.yuliao.R;

public abstract class FragmentSingleFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Null until setViewModel runs; getViewModel returns this field as it stands.
   */
  @Bindable
  protected SingleVM mViewModel;

  /**
   * Null until setProxyClick runs; getProxyClick returns this field as it stands.
   */
  @Bindable
  protected SingleFriendsFragment.ProxyClick mProxyClick;

  protected FragmentSingleFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewpager2 = viewpager2;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and reaches the views.
   */
  public abstract void setViewModel(@Nullable SingleVM viewModel);

  @Nullable
  public SingleVM getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; a null handler is accepted by the signature.
   */
  public abstract void setProxyClick(@Nullable SingleFriendsFragment.ProxyClick proxyClick);

  @Nullable
  public SingleFriendsFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static FragmentSingleFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form below, keyed by the
    // fragment_single_friends layout.
    return ViewDataBinding.<FragmentSingleFriendsBinding>inflateInternal(inflater, R.layout.fragment_single_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleFriendsBinding>inflateInternal(inflater, R.layout.fragment_single_friends, null, false, component);
  }

  /**
   * Binds an existing root view of this layout using the default component.
   */
  public static FragmentSingleFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleFriendsBinding)bind(component, view, R.layout.fragment_single_friends);
  }
}
