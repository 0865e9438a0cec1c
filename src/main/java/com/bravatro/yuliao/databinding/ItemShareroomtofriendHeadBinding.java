/*
 * Abstract data binding for the item_shareroomtofriend_head layout whose views its callers reach
 * only through the root. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.item_shareroomtofriend_head, which build the generated
 * ItemShareroomtofriendHeadBindingImpl that fills these fields.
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

public abstract class ItemShareroomtofriendHeadBinding extends ViewDataBinding {
  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemShareroomtofriendHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShareroomtofriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemShareroomtofriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareroomtofriendHeadBinding>inflateInternal(inflater, R.layout.item_shareroomtofriend_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareroomtofriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemShareroomtofriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareroomtofriendHeadBinding>inflateInternal(inflater, R.layout.item_shareroomtofriend_head, null, false, component);
  }

  public static ItemShareroomtofriendHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemShareroomtofriendHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_shareroomtofriend_head, because the library picks the
    // implementation by this layout id.
    return (ItemShareroomtofriendHeadBinding)bind(component, view, R.layout.item_shareroomtofriend_head);
  }
}
