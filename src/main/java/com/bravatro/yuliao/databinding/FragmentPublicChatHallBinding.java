/*
 * Abstract data binding for the fragment_public_chat_hall layout that exposes its 1 id view (1
 * MarqueeTextView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.fragment_public_chat_hall, which build the generated
 * FragmentPublicChatHallBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class FragmentPublicChatHallBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextView tvNotice;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentPublicChatHallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static FragmentPublicChatHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPublicChatHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicChatHallBinding>inflateInternal(inflater, R.layout.fragment_public_chat_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicChatHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPublicChatHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicChatHallBinding>inflateInternal(inflater, R.layout.fragment_public_chat_hall, null, false, component);
  }

  public static FragmentPublicChatHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPublicChatHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_public_chat_hall, because the library picks the
    // implementation by this layout id.
    return (FragmentPublicChatHallBinding)bind(component, view, R.layout.fragment_public_chat_hall);
  }
}
