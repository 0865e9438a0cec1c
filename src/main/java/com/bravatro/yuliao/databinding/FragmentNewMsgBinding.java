/*
 * Gives typed access to the views of the fragment_new_msg layout and holds one bindable click
 * listener. It covers the top bar, the message rows with their unread markers, and a fragment
 * container. The static inflate and bind factories pass R.layout.fragment_new_msg to
 * ViewDataBinding, which creates the concrete subclass. That subclass resolves the views, passes
 * them to the constructor and implements setClick. The view fields are final and fixed when the
 * binding is built; only the listener changes afterwards.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;

public abstract class FragmentNewMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A FragmentContainerView, so this slot hosts a fragment rather than plain child views.
   */
  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final AppCompatImageView ivAutoGreeting;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivMessage;

  /**
   * A view field holding the layout's top ConstraintLayout. It is not the ViewGroup parent the
   * inflate methods take, nor the constructor's _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvActivityMessage;

  @NonNull
  public final AppCompatTextView tvCustomerServiceMessage;

  @NonNull
  public final AppCompatTextView tvNotificationMessage;

  @NonNull
  public final AppCompatTextView tvSystemMessage;

  /**
   * The three DropFake fields belong to the system, notification and customer-service rows; the
   * activity row uses an image, unreadTipActivityMessage, instead.
   */
  @NonNull
  public final DropFake unreadNumberCustomerServiceMessage;

  @NonNull
  public final DropFake unreadNumberNotificationMessage;

  @NonNull
  public final DropFake unreadNumberSystemMessage;

  @NonNull
  public final AppCompatImageView unreadTipActivityMessage;

  @NonNull
  public final BLView viewBg;

  @NonNull
  public final AppCompatImageView viewBg1;

  @NonNull
  public final View viewTop;

  /**
   * Set only through setClick in the subclass; getClick returns null until one is supplied.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved by the subclass, in this parameter order; _localFieldCount
   * is 0 in FragmentNewMsgBindingImpl because nothing here is observed.
   */
  protected FragmentNewMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage, ConstraintLayout clTop, FragmentContainerView flContainer,
      AppCompatImageView ivAutoGreeting, AppCompatImageView ivClear, AppCompatImageView ivContact,
      AppCompatImageView ivMessage, ConstraintLayout root, AppCompatTextView tvActivityMessage,
      AppCompatTextView tvCustomerServiceMessage, AppCompatTextView tvNotificationMessage,
      AppCompatTextView tvSystemMessage, DropFake unreadNumberCustomerServiceMessage,
      DropFake unreadNumberNotificationMessage, DropFake unreadNumberSystemMessage,
      AppCompatImageView unreadTipActivityMessage, BLView viewBg, AppCompatImageView viewBg1,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.clTop = clTop;
    this.flContainer = flContainer;
    this.ivAutoGreeting = ivAutoGreeting;
    this.ivClear = ivClear;
    this.ivContact = ivContact;
    this.ivMessage = ivMessage;
    this.root = root;
    this.tvActivityMessage = tvActivityMessage;
    this.tvCustomerServiceMessage = tvCustomerServiceMessage;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvSystemMessage = tvSystemMessage;
    this.unreadNumberCustomerServiceMessage = unreadNumberCustomerServiceMessage;
    this.unreadNumberNotificationMessage = unreadNumberNotificationMessage;
    this.unreadNumberSystemMessage = unreadNumberSystemMessage;
    this.unreadTipActivityMessage = unreadTipActivityMessage;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the listener, set a dirty bit and request a rebind; views get it on the
   * next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<FragmentNewMsgBinding>inflateInternal(inflater, R.layout.fragment_new_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so parent layout parameters are not applied to the root view.
    return ViewDataBinding.<FragmentNewMsgBinding>inflateInternal(inflater, R.layout.fragment_new_msg, null, false, component);
  }

  public static FragmentNewMsgBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the cast assumes it was inflated from fragment_new_msg.
    return (FragmentNewMsgBinding)bind(component, view, R.layout.fragment_new_msg);
  }
}
