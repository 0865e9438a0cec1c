/*
 * Declares the contract for binding the subscription list screen: five views reached through
 * fields, plus one nullable Boolean variable, mIsEmpty, that callers set to drive the layout. A
 * concrete subclass implements setIsEmpty and performs the view updates. The static inflate and
 * bind methods always resolve the concrete instance through ViewDataBinding, using the
 * nim_subscription layout and, unless a component is passed, the default binding component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public abstract class NimSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyBg;

  @NonNull
  public final ImageView emptyBg1;

  @NonNull
  public final TextView messageListEmptyHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRecentContacts;

  /**
   * A Boolean rather than a boolean, so null is allowed; getIsEmpty returns null until setIsEmpty
   * stores a value.
   */
  @Bindable
  protected Boolean mIsEmpty;

  protected NimSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyBg, ImageView emptyBg1, TextView messageListEmptyHint,
      RecyclerView recyclerView, SmartRefreshLayout swipeRecentContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBg = emptyBg;
    this.emptyBg1 = emptyBg1;
    this.messageListEmptyHint = messageListEmptyHint;
    this.recyclerView = recyclerView;
    this.swipeRecentContacts = swipeRecentContacts;
  }

  /**
   * The subclass must store the value in mIsEmpty and schedule a rebind; this class only reads the
   * field back in getIsEmpty.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static NimSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching is left to inflateInternal, which returns the binding of the inflated layout
    // whether or not it was added to the parent.
    return ViewDataBinding.<NimSubscriptionBinding>inflateInternal(inflater, R.layout.nim_subscription, parent, attachToParent, component);
  }

  @NonNull
  public static NimSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NimSubscriptionBinding>inflateInternal(inflater, R.layout.nim_subscription, null, false, component);
  }

  public static NimSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the
    // result is then cast to this type.
    return (NimSubscriptionBinding)bind(component, view, R.layout.nim_subscription);
  }
}
