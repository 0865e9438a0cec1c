/*
 * Declares the data-binding holder for the fragment_public_chat_hall_my_mesage layout, exposing
 * its indicator and its ViewPager as fields that a subclass such as
 * FragmentPublicChatHallMyMesageBindingImpl fills. The static inflate and bind methods do not find
 * views themselves. They pass this layout's id to ViewDataBinding and cast the binding it
 * produces. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentPublicChatHallMyMesageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager vpPublicChatHallMyMessage;

  protected FragmentPublicChatHallMyMesageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator viewIndicator, ViewPager vpPublicChatHallMyMessage) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewIndicator = viewIndicator;
    this.vpPublicChatHallMyMessage = vpPublicChatHallMyMessage;
  }

  @NonNull
  public static FragmentPublicChatHallMyMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicChatHallMyMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for this layout id.
    return ViewDataBinding.<FragmentPublicChatHallMyMesageBinding>inflateInternal(inflater, R.layout.fragment_public_chat_hall_my_mesage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicChatHallMyMesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicChatHallMyMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached and its XML layout params
    // are not resolved against a container.
    return ViewDataBinding.<FragmentPublicChatHallMyMesageBinding>inflateInternal(inflater, R.layout.fragment_public_chat_hall_my_mesage, null, false, component);
  }

  public static FragmentPublicChatHallMyMesageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicChatHallMyMesageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_public_chat_hall_my_mesage, since
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (FragmentPublicChatHallMyMesageBinding)bind(component, view, R.layout.fragment_public_chat_hall_my_mesage);
  }
}
