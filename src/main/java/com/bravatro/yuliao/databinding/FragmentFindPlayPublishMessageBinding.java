/*
 * Abstract data binding for the fragment_find_play_publish_message layout that exposes its 3 id
 * views (2 TextViews, 1 RTextView) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_find_play_publish_message, which build
 * the generated FragmentFindPlayPublishMessageBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentFindPlayPublishMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtMessage;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final RTextView tvPublish;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentFindPlayPublishMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edtMessage, TextView tvChange, RTextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.tvChange = tvChange;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static FragmentFindPlayPublishMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFindPlayPublishMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPlayPublishMessageBinding>inflateInternal(inflater, R.layout.fragment_find_play_publish_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPlayPublishMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFindPlayPublishMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPlayPublishMessageBinding>inflateInternal(inflater, R.layout.fragment_find_play_publish_message, null, false, component);
  }

  public static FragmentFindPlayPublishMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFindPlayPublishMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_find_play_publish_message, because the library picks the
    // implementation by this layout id.
    return (FragmentFindPlayPublishMessageBinding)bind(component, view, R.layout.fragment_find_play_publish_message);
  }
}
